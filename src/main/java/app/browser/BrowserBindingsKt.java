package app.browser;

import android.view.KeyEvent;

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
		// 262144 is ViewGroup.FOCUS_AFTER_DESCENDANTS: children may take focus before the
		// container.
		browserTvBinding.container.setDescendantFocusability(262144);
	}

	public static final void bindSearchBar(final BrowserTvBinding browserTvBinding, final Function0<Unit> func0, final Function0<Unit> func02) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		Intrinsics.checkNotNullParameter(func0, "onMenuButtonClicked");
		Intrinsics.checkNotNullParameter(func02, "onLoadClicked");
		browserTvBinding.urlEditText.setOnKeyListener(
				(view, keyCode, event) -> {
					Intrinsics.checkNotNullParameter(func02, "$onLoadClicked");
					// 66 is KEYCODE_ENTER and 0 is ACTION_DOWN. Returning true consumes only the
					// down event. Held-key repeats also arrive as ACTION_DOWN, so holding Enter
					// calls onLoadClicked repeatedly.
					if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
						Logger.INSTANCE.log("Enter!");
						func02.invoke();
						return true;
					}
					return false;
				});
		// The "go" label is attached to IME action id 5, EditorInfo.IME_ACTION_NEXT, which the
		// editor listener below checks for.
		browserTvBinding.urlEditText.setImeActionLabel(ResourceUtils.getString(browserTvBinding, R.string.button_go), 5);
		browserTvBinding.urlEditText.setOnEditorActionListener(
				(view, actionId, event) -> {
					Intrinsics.checkNotNullParameter(func02, "$onLoadClicked");
					Logger.INSTANCE.log("ImeAction! " + actionId);
					if (actionId == 5) {
						func02.invoke();
					}
					// Returning false lets the default IME handling run after onLoadClicked.
					return false;
				});
		browserTvBinding.loadButton.setOnClickListener(
				view -> {
					Intrinsics.checkNotNullParameter(func02, "$onLoadClicked");
					func02.invoke();
				});
		browserTvBinding.menuButton.setOnClickListener(
				view -> {
					Intrinsics.checkNotNullParameter(func0, "$onMenuButtonClicked");
					func0.invoke();
				});
	}

	public static final void blockDescendantFocus(final BrowserTvBinding browserTvBinding) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		// 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS: no child can take focus while this is set.
		browserTvBinding.container.setDescendantFocusability(393216);
	}

	public static final boolean dispatchKeyEvent(final BrowserTvBinding browserTvBinding, final KeyEvent keyEvent) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		Intrinsics.checkNotNullParameter(keyEvent, "event");
		return browserTvBinding.cursorwebview.dispatchCursorKey(keyEvent);
	}

	/**
	 * i is a View focus direction, passed through to requestFocus.
	 */
	public static final boolean requestSearchFocus(final BrowserTvBinding browserTvBinding, final int i) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		return browserTvBinding.urlEditText.requestFocus(i);
	}

	public static final void setSearchText(final BrowserTvBinding browserTvBinding, final String str) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		browserTvBinding.urlEditText.setText(str);
	}

	public static final boolean zoomIn(final BrowserTvBinding browserTvBinding) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		// Returns WebView.zoomIn's result, which is false when no further zoom-in was possible.
		return browserTvBinding.cursorwebview.getWebView().zoomIn();
	}

	public static final boolean zoomOut(final BrowserTvBinding browserTvBinding) {
		Intrinsics.checkNotNullParameter(browserTvBinding, "<this>");
		return browserTvBinding.cursorwebview.getWebView().zoomOut();
	}
}
