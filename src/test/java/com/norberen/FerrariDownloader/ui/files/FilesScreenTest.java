package com.norberen.FerrariDownloader.ui.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The Files screen as MainActivity shows it, on files written into the download folder. */
@RunWith(RobolectricTestRunner.class)
public class FilesScreenTest {
    private File dir;

    @Before
    public void clearDownloads() {
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Downloader");
        dir.mkdirs();
    }

    private File write(String name, int size, long modified) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
        return file;
    }

    /** Runs the main looper until the condition holds (the scan runs on the IO dispatcher). */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(condition.getAsBoolean());
    }

    private MainActivity startOnFiles(boolean tv) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("force_tv_mode", tv).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_item_files, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static FilesFragment2 screen(MainActivity activity) {
        return (FilesFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.screen_container);
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.screen_recycler_view);
    }

    private static String rowName(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_text1)).getText().toString();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    @Test
    public void listsEveryFileNewestFirstOrShowsTheEmptyText() throws IOException {
        write("old.txt", 2048, 1_000_000_000_000L);
        write("sub/newest.bin", 10, 1_700_000_000_000L);
        write("middle.zip", 5, 1_500_000_000_000L);
        MainActivity activity = startOnFiles(false);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("newest.bin", rowName(list, 0));
        assertEquals("middle.zip", rowName(list, 1));
        assertEquals("old.txt", rowName(list, 2));
        View oldRow = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("2.0 kB", ((TextView) oldRow.findViewById(R.id.item_text2)).getText().toString());
        assertFalse(((TextView) oldRow.findViewById(R.id.item_text3)).getText().toString().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.screen_empty_title).getVisibility());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.deleteAllItem).isVisible());

        // An empty folder shows the empty texts and hides "delete all".
        for (File file : dir.listFiles()) {
            app.downloader.FileUtils.deleteRecursively(file, true);
        }
        screen(activity).refreshFiles(activity);
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screen_empty_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screen_empty_text).getVisibility());
        assertFalse(toolbar.getMenu().findItem(R.id.deleteAllItem).isVisible());

        // No download folder (it cannot be made): the toast says so.
        dir.delete();
        File downloads = dir.getParentFile();
        downloads.delete();
        downloads.createNewFile();
        screen(activity).refreshFiles(activity);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_downloads_dir_found), ShadowToast.getTextOfLatestToast());
        downloads.delete();
    }
}
