/*
 * Robolectric tests that open the settings screen of MainActivity through its navigation drawer
 * and check two things: the download-folder item and the TV-mode switch. The first test has the
 * folder item show a dialog with the wipe_out_data text. It then has the switch turn on
 * AppPreferences.shouldUseTvMode, finish the activity and start a restart intent. The second test
 * makes the system report a television and expects the switch hidden.
 */
package com.norberen.FerrariDownloader.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import app.prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private static SettingsFragment openSettings(MainActivity activity) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_item_settings, 0);
        // Robolectric's paused main looper runs nothing posted to it until idled, so without this
        // the lookup below may not find the fragment yet.
        shadowOf(Looper.getMainLooper()).idle();
        // The settings fragment lives inside the fragment in screen_container, so it is reached
        // through that fragment's child manager; if screen_container holds no fragment this throws
        // a NullPointerException.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_container)
                .getChildFragmentManager().findFragmentById(R.id.linear_fragment_container);
    }

    @Test
    public void tvSwitchRestartsTheAppInTvModeAndTheFolderItemWarns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsFragment settings = openSettings(activity);

        settings.findPreference("downloadfolder").performClick();
        // The most recent dialog, which here is the one the folder click just opened.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(activity.getString(R.string.wipe_out_data), ((TextView) warning.findViewById(R.id.dialog_message)).getText().toString());
        warning.dismiss();

        Preference tvSwitch = settings.findPreference("force_tv_mode");
        assertTrue(tvSwitch.isVisible());
        tvSwitch.performClick();
        assertTrue(AppPreferences.shouldUseTvMode(activity));
        assertTrue(activity.isFinishing());
        // The restart intent is replayed into a fresh MainActivity so the checks below see the
        // activity as it comes up in TV mode.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity tv = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertNull(tv.findViewById(R.id.app_drawer_controller));
        // openSettings working here shows the drawer menu still exists in TV mode, while the
        // switch there becomes a checkbox.
        assertTrue(openSettings(tv).findPreference("force_tv_mode") instanceof CheckBoxPreference);
    }

    @Test
    public void onATelevisionTheTvSwitchIsHidden() {
        // Set before the activity is built so it sees a television from the start.
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(openSettings(activity).findPreference("force_tv_mode").isVisible());
    }
}
