/*
 * Opens the favorite editor with no favorite, but only once storage permission is available and
 * the store has room. launch asks StoragePermissions for access with a callback. A true return
 * runs the capacity check and the editor at once; otherwise the callback's grant or denial
 * decides. A full store shows max_items_reached instead of the editor, and a denial shows
 * read_ext_required.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import app.ActivityUtils;
import app.download.dialog.FavoriteEditor;
import app.permissions.StoragePermissionCallback;
import app.permissions.StoragePermissions;

import com.norberen.FerrariDownloader.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public abstract class FavoritesImportLauncher {

    public static final class Companion {
        private Companion() {
        }

        public final void launch(final FragmentActivity activity) {
            if (StoragePermissions.requestStoragePermissionWithCallback(activity, new StoragePermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    if (ActivityUtils.getFavoritesStore(activity).isFull()) {
                        Toast.makeText(activity, R.string.max_items_reached, Toast.LENGTH_LONG).show();
                    } else {
                        // Passes a null favorite and a false flag, unlike the menu's edit entry,
                        // which passes the selected favorite and true.
                        FavoriteEditor.INSTANCE.show(activity, null, ActivityUtils.getFavoritesStore(activity), false, null);
                    }
                }
                @Override
                public void onPermissionDenied() {
                    Toast.makeText(activity, R.string.read_ext_required, Toast.LENGTH_SHORT).show();
                }
            })) {
                // Same branch as onPermissionGranted, repeated for the immediate path when the
                // request call returns true.
                if (ActivityUtils.getFavoritesStore(activity).isFull()) {
                    Toast.makeText(activity, R.string.max_items_reached, Toast.LENGTH_LONG).show();
                } else {
                    FavoriteEditor.INSTANCE.show(activity, null, ActivityUtils.getFavoritesStore(activity), false, null);
                }
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
