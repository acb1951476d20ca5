/*
 * Wires a BrowserFragmentBinding so that both Enter key-down and the IME action with the go label
 * call onLoadClicked. It also resizes the cursor webview to the container's height after every
 * layout change of the container.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.ui.binding.BrowserFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.LayoutUtils;
import app.viewext.ResourceUtils;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.components.cursorwebview.CursorWebview;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

public abstract class CursorBindingsKt {
	public static final void bindCursorWebview(final BrowserFragmentBinding browserFragmentBinding, final Function0<Unit> onLoadClicked) {
		Intrinsics.checkNotNullParameter(browserFragmentBinding, "<this>");
		Intrinsics.checkNotNullParameter(onLoadClicked, "onLoadClicked");
		// Consumes only Enter key-down events by returning true. Every other event returns false
		// and reaches the EditText's normal handling.
		browserFragmentBinding.urlEditText.setOnKeyListener(
				(view, keyCode, event) -> {
					Intrinsics.checkNotNullParameter(onLoadClicked, "$onLoadClicked");
					if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
						Logger.printer.log("Enter!");
						onLoadClicked.invoke();
						return true;
					}
					return false;
				});
		browserFragmentBinding.urlEditText.setImeActionLabel(ResourceUtils.getString(browserFragmentBinding, R.string.button_go), EditorInfo.IME_ACTION_NEXT);
		browserFragmentBinding.urlEditText.setOnEditorActionListener(
				(view, actionId, event) -> {
					Intrinsics.checkNotNullParameter(onLoadClicked, "$onLoadClicked");
					Logger.printer.log("ImeAction! " + actionId);
					// IME_ACTION_NEXT matches the label set above. The event still falls through to
					// default handling.
					if (actionId == EditorInfo.IME_ACTION_NEXT) {
						onLoadClicked.invoke();
					}
					return false;
				});
		// Runs on each layout pass of the container. For example, a container laid out from top 0
		// to bottom 1080 sets the webview height to 1080.
		browserFragmentBinding.container.addOnLayoutChangeListener(
				(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
					Intrinsics.checkNotNullParameter(browserFragmentBinding, "$this_init");
					CursorWebview cursorWebview = browserFragmentBinding.cursorwebview;
					Intrinsics.checkNotNullExpressionValue(cursorWebview, "cursorwebview");
					LayoutUtils.setSize(cursorWebview, null, bottom - top);
				});
	}
}
