/*
 * Robolectric tests of the favorites screen used with touch and menu items. startOnFavorites
 * writes the favorites file, starts MainActivity and opens Favorites. The tests then work through
 * options menu items, list clicks, the action mode and dialogs. Rows are read through the adapter
 * with row, and saved entries through storedAfterRestart. AsyncTask work runs on the calling
 * thread, so each save has finished by the next check.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import app.download.dialog.UrlImportDialog;

import app.favorites.FavoritesStore;
import app.prefs.Bookmark;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    @Before
    public void writeOnTheCallingThread() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Stores the favorites, starts the app and opens Favorites from the navigation. */
    static MainActivity startOnFavorites(String stored) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The file is written before the activity is built, so the store loads these records when
        // the app starts.
        Files.write(new File(context.getFilesDir(), "favorites.txt").toPath(), stored.getBytes());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_item_favorites, 0);
        // The navigation action only queues the fragment change; idling commits it before the list
        // is looked up.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.list_view);
    }

    static String row(ListView list, int position) {
        // Builds a fresh row view with no view to recycle, then joins its title and its shown
        // address with a space.
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(R.id.favorite_title)).getText() + " "
                + ((TextView) view.findViewById(R.id.favorite_url)).getText();
    }

    static void clickYes() {
        // Presses button1 of the newest dialog, the confirm button in these tests, then lets its
        // work run.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        idle();
    }

    static FavoritesStore storedAfterRestart() {
        // A new store reads the saved file, so the check sees what was written and not the
        // activity's list.
        return new FavoritesStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listShowsTheStoreAndClearAllEmptiesIt() throws Exception {
        MainActivity activity = startOnFavorites("a.org Site A\n\rb.org Site B\n\r");
        ListView list = list(activity);
        assertEquals(2, list.getAdapter().getCount());
        // The title keeps its space, and the bare stored host is shown with https in front.
        assertEquals("Site A https://a.org", row(list, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.list_empty_title).getVisibility());

        // Clear all asks first. After yes the list is empty, the empty title shows and nothing is
        // left on disk.
        shadowOf(activity).clickMenuItem(R.id.menuClearFavorites);
        idle();
        clickYes();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_title).getVisibility());
        assertTrue(storedAfterRestart().isEmpty());
    }

    @Test
    public void editOneThenDeleteSeveralInTheActionMode() throws Exception {
        MainActivity activity = startOnFavorites("a.org A\n\rb.org B\n\rc.org C\n\r");
        ListView list = list(activity);
        FavoritesFragment fragment = (FavoritesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_container);

        // A long press on row 0 starts the action mode with one row selected, so rename is
        // offered.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        idle();
        ActionMode mode = FavoritesFragment.getActionMode(fragment);
        assertTrue(mode.getMenu().findItem(R.id.menuRenameFavorite).isVisible());
        // Renaming through the editor's button1 ends the action mode and retitles row 0.
        mode.getMenu().performIdentifierAction(R.id.menuRenameFavorite, 0);
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.edit_text)).setText("First");
        editor.findViewById(R.id.button1).performClick();
        idle();
        assertNull(FavoritesFragment.getActionMode(fragment));
        assertEquals("First https://a.org", row(list, 0));

        // A long press on row 0 and then a click on row 2 select two rows; with more than one
        // selected, rename is hidden.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        list.performItemClick(null, 2, 2);
        idle();
        mode = FavoritesFragment.getActionMode(fragment);
        assertFalse(mode.getMenu().findItem(R.id.menuRenameFavorite).isVisible());
        mode.getMenu().performIdentifierAction(R.id.menuDeleteFavorite, 0);
        idle();
        // The confirmation counts the two rows. After yes the action mode ends, and only B is
        // stored and shown.
        assertEquals(activity.getString(R.string.confirm_delete_multiple, 2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        clickYes();
        assertNull(FavoritesFragment.getActionMode(fragment));
        assertEquals(Arrays.asList(new Bookmark("B", "b.org")), storedAfterRestart().getFavorites());
        assertEquals("B https://b.org", row(list, 0));
    }

    @Test
    public void addRefusesABadUrlAStoredOneAndAFullStore() throws Exception {
        MainActivity activity = startOnFavorites("a.org A\n\r");
        shadowOf(activity).clickMenuItem(R.id.menuAddFavorite);
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText title = editor.findViewById(R.id.edit_text);
        EditText url = editor.findViewById(R.id.edit_url);
        title.setText("A");
        // Text that is not an address keeps the editor open.
        url.setText("not a url");
        editor.findViewById(R.id.button1).performClick();
        assertTrue(editor.isShowing());
        url.setText("https://a.org");
        editor.findViewById(R.id.button1).performClick();
        // An address already stored is refused too: the editor shows its message view and a toast
        // gives the reason.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.my_message_text_view).getVisibility());
        assertEquals(activity.getString(R.string.toast_err_existing_bookmark), ShadowToast.getTextOfLatestToast());
        title.setText("New");
        url.setText("https://new.org/page");
        // A new title and address close the editor and add the favorite as the second row, which
        // is saved.
        editor.findViewById(R.id.button1).performClick();
        idle();
        assertFalse(editor.isShowing());
        assertEquals("New https://new.org/page", row(list(activity), 1));
        assertEquals(2, storedAfterRestart().getFavorites().size());

        FavoritesStore store = app.ActivityUtils.getFavoritesStore(activity);
        // The store held 2 entries. Adding i = 2 to 499 puts in 498 more, reaching 500, after
        // which the add item shows only the limit toast.
        for (int i = 2; i < 500; i++) store.addFavorite(new Bookmark("", "site" + i + ".org"), false, false);
        shadowOf(activity).clickMenuItem(R.id.menuAddFavorite);
        idle();
        assertEquals(activity.getString(R.string.max_items_reached), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportWritesADatedFileAndImportReadsAPickedOne() throws Exception {
        MainActivity activity = startOnFavorites("a.org A\n\r");
        // After confirmation, export writes to the download folder under the name
        // defaultExportFileName gives. The file starts with the stored address, scheme added,
        // followed by its title.
        shadowOf(activity).clickMenuItem(R.id.menuExportFavorites);
        idle();
        clickYes();
        assertEquals(activity.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
        File exported = new File(app.downloader.FileUtils.getOrCreateDownloadDir(),
                app.favorites.FavoritesImporter.Companion.defaultExportFileName());
        assertTrue(new String(Files.readAllBytes(exported.toPath())).startsWith("https://a.org A"));

        File picked = new File(activity.getCacheDir(), "picked.txt");
        Files.write(picked.toPath(), "a.org A\nb.org B\n".getBytes());
        // The picker hands back a content address; its stream is closed once read.
        Uri pickedUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apicked.txt");
        // Overriding close on the registered stream lets the test see that it was called.
        boolean[] closed = {false};
        shadowOf(activity.getContentResolver()).registerInputStream(pickedUri, new FileInputStream(picked) {
            @Override public void close() throws IOException { closed[0] = true; super.close(); }
        });
        // A mounted primary volume is added to StorageManager to match the primary volume named in
        // the document address.
        StorageManager storage = activity.getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        shadowOf(activity).clickMenuItem(R.id.menuImportFile);
        idle();
        // The menu item starts a document picker for plain text; receiveResult then returns the
        // picked address as the activity's result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("text/plain", picker.getType());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pickedUri));
        idle();
        assertTrue(closed[0]);
        // Of the two lines read, one is new and one is already stored, so the summary reports 1
        // and 1, and the list and the file both hold 2.
        assertEquals(activity.getString(R.string.dialog_url_import_success_summary_with_skipped, "1", "1"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        assertEquals(2, list(activity).getAdapter().getCount());
        assertEquals(2, storedAfterRestart().getFavorites().size());
    }

    @Test
    public void clickOpensTheFavoriteInTheBrowser() throws Exception {
        MainActivity activity = startOnFavorites("a.org A\n\rb.org/page B\n\r");
        // Clicking row 1 replaces the screen with the fragment tagged BROWSER, whose url argument
        // is the favorite's address with https in front.
        list(activity).performItemClick(null, 1, 1);
        idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screen_container);
        assertEquals("BROWSER", screen.getTag());
        assertEquals("https://b.org/page", screen.getArguments().getString("url"));
    }

    @Test
    public void importFromAUrlOpensItsDialog() throws Exception {
        MainActivity activity = startOnFavorites("a.org A\n\r");
        shadowOf(activity).clickMenuItem(R.id.menuImportFavorite);
        idle();
        boolean shown = false;
        // The dialog counts as shown if any of the activity's fragments is a UrlImportDialog.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof UrlImportDialog;
        }
        assertTrue(shown);
    }
}
