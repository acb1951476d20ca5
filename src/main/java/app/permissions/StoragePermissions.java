/*
 * Asks for legacy external-storage access when it is needed and passes the outcome to one stored
 * callback. A request saves the callback and starts a system request with code 99. The host
 * activity must forward its permission result to onRequestPermissionsResult, which then calls that
 * saved callback.
 */
package app.permissions;

import logging.Logger;
import app.migration.DownloadFolderMigration;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class StoragePermissions {
    /**
     * Static, so only the latest request's callback is answered; any call that gets past the need
     * check replaces it, even with null.
     */
    private static StoragePermissionCallback pendingCallback;

    public static boolean requestStoragePermission(Activity context) {
        return requestStoragePermissionWithCallback(context, null);
    }

    /**
     * True when access is not needed or is already granted, and then no callback runs; false for a
     * null activity or once a system request has started.
     */
    public static boolean requestStoragePermissionWithCallback(Activity context, StoragePermissionCallback callback) {
        if (context == null)
            return false;

        if (!needsStoragePermission(context))
            return true;

        pendingCallback = callback;

        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, "android.permission.WRITE_EXTERNAL_STORAGE"))
                Logger.log("Should show explanation for storage permission!");

            ActivityCompat.requestPermissions(
                    context,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                    99);
        } else {
            return true;
        }

        return false;
    }

    private static boolean needsStoragePermission(Context context) {
        // Needed on Android 10 (API 29) and older, or on newer versions while
        // DownloadFolderMigration reports legacy files.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q || DownloadFolderMigration.Companion.hasLegacyFiles(context);
    }

    public static boolean hasStoragePermission(Activity context) {
        if (!needsStoragePermission(context))
            return true;

        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public static void onRequestPermissionsResult(int requestCode,
                                                  String permissions[], int[] grantResults, Activity context) {
        switch (requestCode) {
            case 99: {
                // Only the first result, write access, is checked; an empty array counts as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingCallback != null)
                        pendingCallback.onPermissionGranted();

                } else {
                    if (pendingCallback != null)
                        pendingCallback.onPermissionDenied();
                }
                return;
            }
        }
    }
}
