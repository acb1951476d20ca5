/*
 * Asks the user to confirm wiping every favorite. On the positive answer it clears the activity's
 * favorites store and closes the dialog. Callers use the single Companion instance, and the
 * negative button only dismisses.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import app.ActivityUtils;
import dialog.DialogFactory;
import dialog.DialogWrapper;

import com.norberen.FerrariDownloader.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.view.View;

public abstract class ClearFavoritesDialog {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Runs on the positive button: the store is cleared before the dialog is dismissed, and no
         * callback or toast follows.
         */
        private static final void onClearConfirmed(Activity $activity, DialogWrapper $dialog, View it) {
            ActivityUtils.getFavoritesStore($activity).clearFavorites();
            $dialog.dismiss();
        }

        public final void show(final Activity activity) {
            DialogWrapper dialog = DialogFactory.INSTANCE.createConfirm(activity, R.string.confirm_clear, R.string.confirm_clear_all);
            dialog.setNegativeDismissButton(R.string.no);
            dialog.setPositiveButton(R.string.yes, it -> {
                onClearConfirmed(activity, dialog, it);
            });
            dialog.show();
            // Focus is requested only after show(), so it lands in the dialog that is now
            // displayed.
            dialog.requestFocusOn(R.id.button1);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
