/*
 * Moves the contents of a custom download directory into the standard download directory as an
 * optional step that asks the user first. The runner calls shouldMigrate first, which passes only
 * when the custom directory exists, is under legacy external storage on newer Android, and holds
 * at least one entry. Because needsPrompt is true, the runner then calls showPrompt, whose dialog
 * calls migrate on accept once storage permission is held. Declining reports cancellation instead.
 * Each path through migrate ends in exactly one callback: done or failed.
 */
package app.migration;

import kotlin.jvm.internal.Intrinsics;

import dialog.DialogFactory;
import dialog.DialogWrapper;
import app.downloader.FileUtils;
import app.permissions.StoragePermissionCallback;
import app.permissions.StoragePermissions;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.norberen.FerrariDownloader.R;

import java.io.File;
import java.io.IOException;

public final class DownloadFolderMigration extends Migration {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final boolean hasLegacyFiles(Context context) {
            File file = FileUtils.getCustomDir(context);
            // A null or missing directory has nothing to move, and on Android 11 (R) and later a
            // path not in legacy external storage mode is also treated as having no legacy files.
            if (file == null || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageLegacy(file)) || !file.exists())) {
                return false;
            }
            File[] files = file.listFiles();
            // listFiles gives null for an unreadable path or a non-directory, so both that and an
            // empty listing mean nothing to migrate.
            return (files == null || files.length == 0) ? false : true;
        }
    }

    @Override
    public boolean needsPrompt() {
        // Always true, so the runner shows the dialog instead of calling migrate directly.
        return true;
    }

    @Override
    public String getTitle() {
        return "Download Folder Migration";
    }

    @Override
    public String getPreferenceKey() {
        // The runner stores this key once the step is done or declined; changing it would make the
        // step run again for users who already finished it.
        return "fixed_download_folder";
    }

    @Override
    public boolean isRequired() {
        // Not required, so a decline or failure lets the runner go on to the next step instead of
        // stopping the run.
        return false;
    }

    @Override
    public void migrate(Context context, MigrationCallback migrationCallback) {
        File file = FileUtils.getCustomDir(context);
        // A null or missing custom directory falls through to the final onDone, since there is
        // nothing to move.
        if (file != null && file.exists()) {
            // An existing path that is a plain file cannot be moved from, so this is reported as a
            // failure rather than done.
            if (!file.isDirectory()) {
                migrationCallback.onFailed(this, new IOException("Invalid directory"));
                return;
            }
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                migrationCallback.onDone(this);
                return;
            }
            File downloadDir = FileUtils.getDownloadDir();
            // When the custom directory already is the download directory, the move would target
            // itself, so the step finishes without moving anything.
            if (Intrinsics.areEqual(file.getAbsolutePath(), downloadDir.getAbsolutePath())) {
                migrationCallback.onDone(this);
                return;
            }
            try {
                // A false result and a thrown exception both end in onFailed: the first with a
                // generic IOException, the second with the thrown exception itself.
                if (!FileUtils.moveFile(file, downloadDir)) {
                    migrationCallback.onFailed(this, new IOException("Moving files failed"));
                    return;
                }
            } catch (Exception e) {
                migrationCallback.onFailed(this, e);
                return;
            }
            migrationCallback.onDone(this);
            return;
        }
        migrationCallback.onDone(this);
    }

    @Override
    public boolean shouldMigrate(Context context) {
        return Companion.hasLegacyFiles(context);
    }

    private static final void onPromptAccepted(Activity activity, DownloadFolderMigration downloadFolderMigration, MigrationCallback migrationCallback, DialogWrapper dialogWrapper, View view) {
        // Without storage permission the tap asks for it, and the move runs once it is granted;
        // the dialog stays open until then.
        if (StoragePermissions.hasStoragePermission(activity)) {
            downloadFolderMigration.migrate(activity, migrationCallback);
            dialogWrapper.dismiss();
        } else {
            StoragePermissions.requestStoragePermissionWithCallback(activity, new StoragePermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    downloadFolderMigration.migrate(activity, migrationCallback);
                    dialogWrapper.dismiss();
                }
            });
        }
    }

    /**
     * Reports cancellation before closing the dialog; the runner then marks this optional step
     * completed and goes on to the next one.
     */
    private static final void onPromptDeclined(MigrationCallback migrationCallback, DownloadFolderMigration downloadFolderMigration, DialogWrapper dialogWrapper, View view) {
        migrationCallback.onCancelled(downloadFolderMigration);
        dialogWrapper.dismiss();
    }

    @Override
    public void showPrompt(final Activity activity, final MigrationCallback migrationCallback) {
        // The message shows the custom directory converted by toSdcardPath. The dialog is held in
        // a final local so both button handlers can dismiss it.
        final DialogWrapper dialog = DialogFactory.INSTANCE.createConfirmWithText(activity, R.string.migration_folder_title, activity.getString(R.string.migration_folder_message, new Object[]{FileUtils.toSdcardPath(FileUtils.getCustomDir(activity))}));
        dialog.setPositiveButton(R.string.migration_move, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DownloadFolderMigration.onPromptAccepted(activity, DownloadFolderMigration.this, migrationCallback, dialog, view);
            }
        });
        dialog.setNegativeButton(R.string.migration_cancel, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DownloadFolderMigration.onPromptDeclined(migrationCallback, DownloadFolderMigration.this, dialog, view);
            }
        });
        dialog.setIcon(R.drawable.folder_icon);
        dialog.show();
    }
}
