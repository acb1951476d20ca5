/*
 * Static helpers for a BrowserTvBinding that switch whether the container lets its children take
 * focus, wire the URL field and buttons to caller callbacks, pass key events to the cursor
 * webview, and zoom that webview. bindSearchBar routes three triggers to the same onLoadClicked:
 * Enter key-down in the URL field, the IME action carrying the go label, and the load button. The
 * menu button goes to onMenuButtonClicked. Each method checks the binding for null before touching
 * it.
 */
package app.browser;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.ui.binding.BrowserTvBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.viewext.ResourceUtils;

import com.norberen.FerrariDownloader.R;

public abstract class BrowserBindingsKt {
	public static final void allowDescendantFocus(final BrowserTvBinding browserTvBinding) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		// 262144 is ViewGroup.FOCUS_AFTER_DESCENDANTS, so children may take focus again and the
		// container takes it only when none of them wants it.
		browserTvBinding.container.setDescendantFocusability(262144);
	}

	/**
	 * Sets listeners on the binding's views, so calling it twice replaces the earlier callbacks
	 * rather than adding to them.
	 */
	public static final void bindSearchBar(final BrowserTvBinding browserTvBinding, final Function0<Unit> onMenuButtonClicked, final Function0<Unit> onLoadClicked) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		Intrinsics.checkNotNullParameter(onMenuButtonClicked, "onMenuButtonClicked");
		Intrinsics.checkNotNullParameter(onLoadClicked, "onLoadClicked");
		browserTvBinding.urlEditText.setOnKeyListener(
				(view, keyCode, event) -> {
					Intrinsics.checkNotNullParameter(onLoadClicked, "$onLoadClicked");
					// Returning true consumes only the down event. Held-key repeats also arrive as
					// ACTION_DOWN, so holding Enter calls onLoadClicked repeatedly.
					if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
						Logger.printer.log("Enter!");
						onLoadClicked.invoke();
						return true;
					}
					// Other keys, and Enter's up event, return false so the EditText still handles
					// them itself.
					return false;
				});
		// The "go" label is attached to EditorInfo.IME_ACTION_NEXT, which the editor listener below
		// checks for.
		browserTvBinding.urlEditText.setImeActionLabel(ResourceUtils.getString(browserTvBinding, R.string.button_go), EditorInfo.IME_ACTION_NEXT);
		// This listener always returns false, so the TextView's default handling of the action
		// still runs after onLoadClicked.
		browserTvBinding.urlEditText.setOnEditorActionListener(
				(view, actionId, event) -> {
					Intrinsics.checkNotNullParameter(onLoadClicked, "$onLoadClicked");
					Logger.printer.log("ImeAction! " + actionId);
					if (actionId == EditorInfo.IME_ACTION_NEXT) {
						onLoadClicked.invoke();
					}
					return false;
				});
		browserTvBinding.loadButton.setOnClickListener(
				view -> {
					Intrinsics.checkNotNullParameter(onLoadClicked, "$onLoadClicked");
					onLoadClicked.invoke();
				});
		browserTvBinding.menuButton.setOnClickListener(
				view -> {
					Intrinsics.checkNotNullParameter(onMenuButtonClicked, "$onMenuButtonClicked");
					onMenuButtonClicked.invoke();
				});
	}

	/**
	 * 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS, which stops any child of the container from
	 * taking focus.
	 */
	public static final void blockDescendantFocus(final BrowserTvBinding browserTvBinding) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		browserTvBinding.container.setDescendantFocusability(393216);
	}

	/**
	 * Returns the cursor webview's result unchanged.
	 */
	public static final boolean dispatchKeyEvent(final BrowserTvBinding browserTvBinding, final KeyEvent keyEvent) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		Intrinsics.checkNotNullParameter(keyEvent, "event");
		return browserTvBinding.cursorwebview.dispatchCursorKey(keyEvent);
	}

	/**
	 * Returns false when the field cannot take focus, for example while blockDescendantFocus is in
	 * effect on the container.
	 */
	public static final boolean requestSearchFocus(final BrowserTvBinding browserTvBinding, final int direction) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		return browserTvBinding.urlEditText.requestFocus(direction);
	}

	public static final void setSearchText(final BrowserTvBinding browserTvBinding, final String text) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		browserTvBinding.urlEditText.setText(text);
	}

	/**
	 * The webview's zoom result is passed back unchanged, as it is in zoomOut.
	 */
	public static final boolean zoomIn(final BrowserTvBinding browserTvBinding) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		return browserTvBinding.cursorwebview.getWebView().zoomIn();
	}

	public static final boolean zoomOut(final BrowserTvBinding browserTvBinding) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		return browserTvBinding.cursorwebview.getWebView().zoomOut();
	}
}
