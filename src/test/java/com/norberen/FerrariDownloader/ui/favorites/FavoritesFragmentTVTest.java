/*
 * Robolectric tests of the favorites screen on a television, driven by keys. startOnFavorites
 * writes the favorites file before the app starts, so the store loads it, then opens Favorites
 * from the navigation and selects the first row. press and clickText then work through the MENU,
 * D-pad and DEL keys and through dialog rows. storedAfterRestart reads the file anew to check what
 * was really saved.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.downloader.FileUtils;
import app.favorites.FavoritesStore;
import app.prefs.Bookmark;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class FavoritesFragmentTVTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ListView list;

    /**
     * Running AsyncTask work on the calling thread makes the store's writes finish within each
     * action, before any check reads the file.
     */
    @Before
    public void writeOnTheCallingThread() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Stores the favorites, starts the app, opens Favorites and selects the first row. */
    private void startOnFavorites(String stored) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Each record is an address, a space and a title, and here each record ends in "\n\r".
        Files.write(new File(context.getFilesDir(), "favorites.txt").toPath(), stored.getBytes());
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // Opens Favorites as the navigation menu would; idle lets the fragment change run before
        // the list is looked up.
        navigation.getMenu().performIdentifierAction(R.id.nav_item_favorites, 0);
        idle();
        list = activity.findViewById(R.id.list_view);
        // The list needs the focus and a selected row, because the keys act on the selected
        // favorite.
        list.requestFocus();
        list.setSelection(0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    /** Clicks the row of the shown dialog that reads this text. */
    static void clickText(String text) {
        // Searches the whole window of the newest dialog and asserts that some matching view took
        // the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(clickText(dialog.getWindow().getDecorView(), text));
        idle();
    }

    /**
     * The search is depth-first. A matching TextView returns performClick's result, which is false
     * when the view has no click listener, and the search then goes on with later views.
     */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static FavoritesStore storedAfterRestart() {
        // A new store reads the saved file instead of the in-memory list the activity holds.
        return new FavoritesStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void menuMovesTheSelectedFavoriteAndDelKeyDeletesIt() throws Exception {
        startOnFavorites("a.org A\n\rb.org B\n\rc.org C\n\r");
        assertEquals(3, list.getAdapter().getCount());

        press(KeyEvent.KEYCODE_MENU);
        // In move mode, DOWN carries the selected A one row lower and leaves the selection on row
        // 1.
        clickText("Move");
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(1, list.getSelectedItemPosition());
        activity.onBackPressed();
        // The new order, B, A, C, is checked after pause, by which point it must be on disk.
        controller.pause();
        idle();
        assertEquals(Arrays.asList(new Bookmark("B", "b.org"), new Bookmark("A", "a.org"), new Bookmark("C", "c.org")),
                storedAfterRestart().getFavorites());
        controller.resume();
        idle();

        list.requestFocus();
        list.setSelection(0);
        // DEL on the selected first row, B, asks for confirmation; after yes only A and C remain.
        press(KeyEvent.KEYCODE_DEL);
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        idle();
        assertEquals(Arrays.asList(new Bookmark("A", "a.org"), new Bookmark("C", "c.org")),
                storedAfterRestart().getFavorites());
    }

    @Test
    public void menuImportsATextFileOfTheDownloadFolderButNotOneOver1MiB() throws Exception {
        File folder = FileUtils.getOrCreateDownloadDir();
        Files.write(new File(folder, "list.txt").toPath(), "a.org A\nb.org B\n".getBytes());
        try (RandomAccessFile big = new RandomAccessFile(new File(folder, "big.txt"), "rw")) {
            // 1048577 bytes is one byte over 1 MiB (1048576), the smallest size the import must
            // refuse.
            big.setLength(1048577);
        }
        startOnFavorites("a.org A\n\r");

        press(KeyEvent.KEYCODE_MENU);
        clickText("Import from file");
        clickText("big.txt");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.import_too_large_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        // The refused file adds nothing.
        assertEquals(1, list.getAdapter().getCount());

        press(KeyEvent.KEYCODE_MENU);
        clickText("Import from file");
        clickText("list.txt");
        // Two rows, not three: the line already stored adds no row, and only the new one does.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, storedAfterRestart().getFavorites().size());
    }
}
