/*
 * Shows a confirm dialog offering TV mode at most once per default preferences store, and on
 * confirmation forces TV mode and restarts the activity. Callers reach showOneTimeDialog through
 * the static companion instance, which holds no state.
 */
package app.download.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;
import app.ActivityUtils;

import dialog.DialogFactory;
import dialog.DialogWrapper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

public abstract class TvModeDialog {

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Shows a one-time dialog offering to switch to TV mode
         *
         * @return Dialog if it was shown
         */
        public final DialogWrapper showOneTimeDialog(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

            boolean shown = prefs.getBoolean("onetime_dialog_switch_to_tv_mode", false);

            // Returns null when the flag is already set, so callers must handle a missing dialog.
            if (shown) {
                return null;
            }
            // The flag is saved before the dialog is built or shown, so declining, dismissing or a
            // failure while showing still counts as shown.
            prefs.edit().putBoolean("onetime_dialog_switch_to_tv_mode", true).apply();

            DialogWrapper dialog =
                    DialogFactory.INSTANCE.createConfirm(
                            activity,
                            R.string.tv_mode_dialog_title,
                            R.string.tv_mode_dialog_message);

            // The negative button only closes the dialog; the flag stays set and TV mode is
            // unchanged.
            dialog.setNegativeDismissButton(R.string.tv_mode_dialog_no);

            dialog.setPositiveButton(
                    R.string.tv_mode_dialog_yes, v -> onSwitchConfirm(activity, dialog, v));
            dialog.show();

            dialog.requestFocusOn(R.id.button1);

            return dialog;
        }

        /**
         * Force TV mode is stored before the restart, so it is already in place when the activity
         * comes back; the dialog is dismissed last.
         */
        private static final void onSwitchConfirm(Activity activity, DialogWrapper dialog, View v) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            AppPreferences.setForceTvMode(activity, true);
            ActivityUtils.restart(activity);
            dialog.dismiss();
        }
    }

    public static final Companion companion = new Companion(null);
}
