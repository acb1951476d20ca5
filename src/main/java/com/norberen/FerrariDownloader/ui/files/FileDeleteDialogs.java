/*
 * Builds confirmation dialogs for deleting one file or a list of files and deletes when the
 * positive button is pressed. A one-element list is routed to the single-file dialog, which names
 * the file by its sd-card style path. Longer lists get a message with the file count. On confirm,
 * a failed delete shows a short toast and skips the callback, while a successful one runs
 * onSuccess if given. The dialog is dismissed in both cases, and onSuccess may be null in every
 * path.
 */
package com.norberen.FerrariDownloader.ui.files;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.downloader.FileUtils;

import dialog.DialogFactory;
import dialog.DialogWrapper;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.List;

public abstract class FileDeleteDialogs {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Success depends only on the boolean from FileUtils.deleteFiles; when it is false, the
         * caller learns of the failure only through the toast.
         */
        private static final void onDeleteFilesClick(List files, Activity activity, Function0 onSuccess, DialogWrapper dialogWrapper, View view) {
            Intrinsics.checkNotNullParameter(files, "$files");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(dialogWrapper, "$dialog");
            if (!FileUtils.deleteFiles(files)) {
                Toast.makeText(activity, R.string.file_delete_failed, Toast.LENGTH_SHORT).show();
            } else if (onSuccess != null) {
                onSuccess.invoke();
            }
            dialogWrapper.dismiss();
        }

        private static final void onDeleteFileClick(File file, Activity activity, Function0 onSuccess, DialogWrapper dialogWrapper, View view) {
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(dialogWrapper, "$dialog");
            // File.delete returns false when the file is missing or cannot be removed, and either
            // case shows the failure toast.
            if (!file.delete()) {
                Toast.makeText(activity, R.string.file_delete_failed, Toast.LENGTH_SHORT).show();
            } else if (onSuccess != null) {
                onSuccess.invoke();
            }
            dialogWrapper.dismiss();
        }

        public final void confirmDeleteFile(File file, Activity activity, Function0 onSuccess) {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The message resource given here is replaced below by the formatted text.
            DialogWrapper createConfirm = DialogFactory.INSTANCE.createConfirm(activity, R.string.delete_files_title, R.string.delete_file_message);
            String string = activity.getString(R.string.delete_file_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The delete_file_message format string receives the path from FileUtils.toSdcardPath
            // as its single argument.
            String format = String.format(string, FileUtils.toSdcardPath(file));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            createConfirm.setMessage(format);
            createConfirm.setNegativeDismissButton(R.string.button_no);
            createConfirm.setPositiveButton(R.string.button_yes, view -> onDeleteFileClick(file, activity, onSuccess, createConfirm, view));
            createConfirm.show();
            createConfirm.requestFocusOn(R.id.button1);
        }

        public final void confirmDeleteFiles(List files, Activity activity, Function0 onSuccess) {
            Intrinsics.checkNotNullParameter(files, "files");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Exactly one file reuses the single-file dialog, so its path is shown instead of a
            // count. An empty list is not special-cased and reaches the count dialog with 0.
            if (files.size() == 1) {
                confirmDeleteFile((File) CollectionsKt.first(files), activity, onSuccess);
                return;
            }
            DialogWrapper createConfirm = DialogFactory.INSTANCE.createConfirm(activity, R.string.delete_files_title, R.string.delete_file_message);
            String string = activity.getString(R.string.delete_files_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // For example, three files format delete_files_message with the number 3.
            String format = String.format(string, files.size());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            createConfirm.setMessage(format);
            createConfirm.setNegativeDismissButton(R.string.button_no);
            createConfirm.setPositiveButton(R.string.button_yes, view -> onDeleteFilesClick(files, activity, onSuccess, createConfirm, view));
            createConfirm.show();
            createConfirm.requestFocusOn(R.id.button1);
        }
    }
}
