/*
 * Wires a form's text field and button so that the Enter key, the IME action and a button click
 * all trigger the same download callback. It also sets a localized hint and a custom IME action
 * label. The three private handlers share that one callback and differ only in which events they
 * accept and what they report as consumed.
 */
package ui.home;

import app.ui.binding.ScrollFormBinding;
import app.util.Func0;
import app.downloader.DeviceType;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.viewext.ResourceUtils;
import com.norberen.FerrariDownloader.R;

public abstract class SearchInputBinder {

    public static void bindSearchInput(
            final ScrollFormBinding vb,
            final Func0 onDownload) {
        Intrinsics.checkNotNullParameter(vb, "<this>");
        Intrinsics.checkNotNullParameter(onDownload, "onDownload");
        vb.editText.setOnKeyListener((v, keyCode, event) -> handleEnterKey(onDownload, v, keyCode, event));
        // The label is attached to IME_ACTION_NEXT, the same action id that handleImeAction checks
        // for.
        vb.editText.setImeActionLabel(ResourceUtils.getString(vb, R.string.button_go), EditorInfo.IME_ACTION_NEXT);
        vb.editText.setOnEditorActionListener((v, actionId, event) -> handleImeAction(onDownload, v, actionId, event));
        vb.button.setOnClickListener(v -> handleClick(onDownload, v));
        TextView editText = vb.editText;
        Context context = ResourceUtils.getContext(vb);
        // Throws if the binding yields no context, before the hint is set.
        Intrinsics.checkNotNull(context);
        editText.setHint(DeviceType.getLocalizedString(context, R.string.home_url_hint));
    }

    private  static boolean handleEnterKey(final Func0 onDownload, final View v, final int keyCode, final KeyEvent event) {
        Intrinsics.checkNotNullParameter(onDownload, "onDownload");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the key-down of Enter fires, so the matching key-up does not start a second
        // download.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            Logger.printer.log("Enter!");
            onDownload.invoke();
            return true;
        }
        return false;
    }

    private static boolean handleImeAction(final Func0 onDownload, final TextView v, final int actionId, final KeyEvent event) {
        Intrinsics.checkNotNullParameter(onDownload, "onDownload");
        Logger.printer.log("ImeAction! %s", actionId);
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onDownload.invoke();
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after the download fires.
        return false;
    }

    private static void handleClick(final Func0 onDownload, final View v) {
        Intrinsics.checkNotNullParameter(onDownload, "onDownload");
        onDownload.invoke();
    }
}
