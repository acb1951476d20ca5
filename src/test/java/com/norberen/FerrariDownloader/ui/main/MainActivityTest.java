/*
 * Checks MainActivity's navigation between screens and its start-up prompts under Robolectric.
 * choose taps a navigation entry, runs the fragment change and asserts that the entry is checked;
 * the tests then read the title and the fragment in the screen container. Two tests set device
 * state before start. Old downloads in the legacy folder bring up a move prompt that first asks
 * for the storage permission. A leanback feature brings up an offer of TV mode that is not
 * repeated after the restart.
 */
package com.norberen.FerrariDownloader.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.about.AboutFragment;
import com.norberen.FerrariDownloader.ui.favorites.FavoritesFragment;
import com.norberen.FerrariDownloader.ui.files.FilesFragment;
import com.norberen.FerrariDownloader.ui.settings.ToolbarSettingsFragment;

import app.downloader.FileUtils;
import app.prefs.AppPreferences;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void choose(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        // Runs the pending fragment change so the title and container reflect the new screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navigation.getMenu().findItem(itemId).isChecked());
    }

    @Test
    public void navigationOpensEachScreenAndBackGoesHomeThenLeaves() {
        MainActivity activity = start();
        choose(activity, R.id.nav_item_files);
        assertEquals("Files", activity.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof FilesFragment);
        choose(activity, R.id.nav_item_favorites);
        assertEquals("Favorites", activity.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof FavoritesFragment);
        // The logo in the drawer opens the browser screen and loads its start page into the
        // WebView.
        activity.findViewById(R.id.navigation_logo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Browser", activity.getTitle().toString());
        assertEquals("https://www.tiny.cc/startpage", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        choose(activity, R.id.nav_item_settings);
        assertEquals("Settings", activity.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof ToolbarSettingsFragment);
        choose(activity, R.id.nav_item_about);
        assertEquals("About", activity.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof AboutFragment);

        // Back from About returns to Home and checks its entry without finishing; a second back,
        // now on Home, finishes the activity.
        activity.onBackPressed();
        assertEquals("Home", activity.getTitle().toString());
        assertTrue(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_item_home).isChecked());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void legacyDownloadsPromptAMoveThatAsksForThePermissionFirst() throws Exception {
        // Set before start, where the move prompt is expected to appear.
        ShadowEnvironment.setIsExternalStorageLegacy(true);
        File legacy = FileUtils.getCustomDir(RuntimeEnvironment.getApplication());
        legacy.mkdirs();
        // The file in the old folder is what makes start-up offer the move.
        Files.write(new File(legacy, "a.apk").toPath(), new byte[] {1, 2});

        MainActivity activity = start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt's message names the old folder.
        assertTrue(((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString().contains(legacy.getName()));
        // Yes on the prompt leads to a permission request first; the file stays where it was.
        prompt.findViewById(R.id.button1).performClick();
        // Not moved yet: the storage permission is asked for first (request 99).
        assertEquals(99, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(new File(legacy, "a.apk").exists());

        // A denial leaves the prompt open; only the grant moves the file into getDownloadDir and
        // closes it.
        activity.onRequestPermissionsResult(99, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(prompt.isShowing());
        activity.onRequestPermissionsResult(99, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(prompt.isShowing());
        assertTrue(new File(FileUtils.getDownloadDir(), "a.apk").exists());
        assertFalse(new File(legacy, "a.apk").exists());
    }

    @Test
    public void aLeanbackDeviceNotInTvModeIsOfferedTvModeOnce() {
        // Reports a leanback device, while the app is not yet in TV mode.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        MainActivity activity = start();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.button1).performClick();
        assertTrue(AppPreferences.shouldUseTvMode(activity));
        // Accepting saves TV mode and restarts: a new launch intent is started and the activity
        // finishes.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());

        // Dialog count before the restart; the same count after it means the offer is not shown
        // again.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity tv = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The activity built from the restart intent has the TV layout, which has no drawer
        // controller.
        assertNull(tv.findViewById(R.id.app_drawer_controller));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
