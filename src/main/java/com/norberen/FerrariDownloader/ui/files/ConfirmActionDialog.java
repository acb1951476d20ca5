/*
 * Shows a yes/no dialog that, when confirmed, deletes all download contents through FileUtils and
 * then runs the caller's onSuccess callback. Declining only dismisses the dialog and calls
 * nothing.
 */
package com.norberen.FerrariDownloader.ui.files;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.downloader.FileUtils;

import dialog.DialogFactory;
import dialog.DialogWrapper;

import android.app.Activity;
import android.view.View;

public abstract class ConfirmActionDialog {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * onSuccess runs after deleteDownloadContents returns, so a callback that reloads the file
         * list sees the result of the deletion. It runs whatever that deletion did, and the dialog
         * is dismissed last.
         */
        private static final void onConfirmClick(Function0 onSuccess, DialogWrapper dialogWrapper, View view) {
            Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
            Intrinsics.checkNotNullParameter(dialogWrapper, "$dialog");
            FileUtils.deleteDownloadContents();
            onSuccess.invoke();
            dialogWrapper.dismiss();
        }

        public final void showConfirmDialog(Activity activity, Function0 onSuccess) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            DialogWrapper createConfirm = DialogFactory.INSTANCE.createConfirm(activity, R.string.delete_all_downloads_title, R.string.delete_all_downloads_message);
            createConfirm.setNegativeDismissButton(R.string.button_no);
            // The listener captures the dialog itself so the click handler can dismiss it.
            createConfirm.setPositiveButton(R.string.button_yes, view -> onConfirmClick(onSuccess, createConfirm, view));
            createConfirm.show();
            // Focus is requested only after show(), moving initial focus to the view with id
            // button1.
            createConfirm.requestFocusOn(R.id.button1);
        }
    }
}
