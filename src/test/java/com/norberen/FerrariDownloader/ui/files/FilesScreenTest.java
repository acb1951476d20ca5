/*
 * Drives the Files screen of MainActivity under Robolectric against real files written into a
 * Downloader folder under the public downloads directory. It then checks the list, dialogs,
 * toasts, menus and started intents. Each test writes files with chosen sizes and modification
 * times through write, then opens the screen through startOnFiles. It polls with waitFor because
 * the folder scan finishes off the main thread. Setup points the shadow's external storage root at
 * the public directory root and clears FileProvider's cached roots, so content URIs resolve inside
 * this test's storage.
 */
package com.norberen.FerrariDownloader.ui.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The Files screen as MainActivity shows it, on files written into the download folder. */
@RunWith(RobolectricTestRunner.class)
public class FilesScreenTest {
    /**
     * The folder the screen lists, made in clearDownloads before each test; every file written
     * through write lands under it.
     */
    private File dir;

    @Before
    public void clearDownloads() throws ReflectiveOperationException {
        // As on a device, the public directories lie under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Cleared before each test as well as after, so a cache left by an earlier test class
        // cannot point FileProvider at an old root.
        forgetFileProviderRoots();
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Downloader");
        // The result of mkdirs is ignored because only the folder's presence matters.
        dir.mkdirs();
    }

    /** Each test has its own storage root, so FileProvider's roots, kept across tests, are read again. */
    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reads FileProvider's private static root cache by reflection; if the field were missing,
        // getDeclaredField would throw and every test would fail at setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Creates the named file under the download folder, fills it with size zero bytes and sets its
     * modification time in milliseconds, which the list's order follows; a name with a slash such
     * as sub/newest.bin lands in a subfolder.
     */
    private File write(String name, int size, long modified) throws IOException {
        File file = new File(dir, name);
        // Needed for names with a folder part; for plain names the parent is dir, which already
        // exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // Set only after the stream is closed, since writing the bytes would move the time to now.
        file.setLastModified(modified);
        return file;
    }

    /** Runs the main looper until the condition holds (the scan runs on the IO dispatcher). */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds, each advancing the main looper by 20 ms and sleeping 5 ms of real time
        // so the background scan can progress; a condition that never holds costs at least 200 × 5
        // = 1000 ms of real time before the assertion below fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // A last 100 ms of looper time lets work posted right after the condition flipped, such as
        // view updates, run before the caller reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Opens MainActivity straight on the Files screen; tv chooses the TV or phone screen through
     * the force_tv_mode preference.
     */
    private MainActivity startOnFiles(boolean tv) {
        // commit rather than apply, so the preference is written before the activity below is
        // created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("force_tv_mode", tv).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // Chooses the Files entry as a drawer tap would; the fragment change only runs once the
        // main looper is idled on the next line.
        navigation.getMenu().performIdentifierAction(R.id.nav_item_files, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static BaseFilesFragment screen(MainActivity activity) {
        // Returns whatever fragment fills the screen container; the cast throws if it is not a
        // BaseFilesFragment.
        return (BaseFilesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_container);
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.screen_recycler_view);
    }

    /** The row at the position, once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        // Without this idle the holder may not exist yet; findViewHolderForAdapterPosition then
        // returns null and the next line throws a NullPointerException instead of failing a clear
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AlertDialog latestDialog() {
        // Tests compare these references to tell a newly shown dialog from one already dismissed.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Throws a NullPointerException if the dialog has no dialog_message view.
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    @Test
    public void listsEveryFileNewestFirstOrShowsTheEmptyText() throws IOException {
        // Times 1.0e12 < 1.5e12 < 1.7e12 ms are written out of order, and the expected order
        // newest.bin, middle.zip, old.txt matches neither write order nor name order, so only a
        // sort by time yields it.
        write("old.txt", 2048, 1_000_000_000_000L);
        write("sub/newest.bin", 10, 1_700_000_000_000L);
        write("middle.zip", 5, 1_500_000_000_000L);
        MainActivity activity = startOnFiles(false);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // newest.bin shows by name alone though it sits in sub, so the scan descends into
        // subfolders.
        assertEquals("newest.bin", text(row(list, 0), R.id.item_text1));
        assertEquals("middle.zip", text(row(list, 1), R.id.item_text1));
        assertEquals("old.txt", text(row(list, 2), R.id.item_text1));
        View oldRow = row(list, 2);
        // 2048 bytes must read as 2.0 kB; the third text need only be non-empty, so its format is
        // not pinned.
        assertEquals("2.0 kB", text(oldRow, R.id.item_text2));
        assertFalse(text(oldRow, R.id.item_text3).isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.screen_empty_title).getVisibility());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Visible while the folder has files; the second part checks it hides when the folder is
        // empty.
        assertTrue(toolbar.getMenu().findItem(R.id.deleteAllItem).isVisible());

        // An empty folder shows the empty texts and hides "delete all".
        for (File file : dir.listFiles()) {
            app.downloader.FileUtils.deleteRecursively(file, true);
        }
        // The screen is refreshed explicitly after the files are removed on disk, and the list
        // going GONE marks the end of that scan.
        screen(activity).refreshFiles(activity);
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screen_empty_title).getVisibility());
        assertEquals(activity.getString(R.string.files_empty_hint), text(activity.getWindow().getDecorView(), R.id.screen_empty_text));
        assertFalse(toolbar.getMenu().findItem(R.id.deleteAllItem).isVisible());

        // No download folder (it cannot be made: its name leads under a plain file): the toast says so.
        dir.delete();
        File plain = new File(dir.getParentFile(), "plain");
        plain.createNewFile();
        // dir becomes a link to plain/Downloader; since plain is an ordinary file, the path is no
        // directory and mkdirs cannot create it.
        Files.createSymbolicLink(dir.toPath(), new File(plain, "Downloader").toPath());
        screen(activity).refreshFiles(activity);
        // Waits for any toast, then checks it is the missing-folder text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_downloads_dir_found), ShadowToast.getTextOfLatestToast());
        // Deletes the link itself, whose target never existed.
        dir.delete();
    }

    @Test
    public void theStoragePermissionIsAskedWhenOldFilesNeedItAndItsGrantRefreshes() throws IOException {
        // Same preference as startOnFiles, but the activity is built before navigating, so the
        // permission state before the Files screen opens can be checked.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("force_tv_mode", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting the activity alone asks for no permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Set after start, so only the opening of the Files screen meets legacy storage.
        ShadowEnvironment.setIsExternalStorageLegacy(true);
        // The old download folder at the storage root still holds a file.
        File custom = new File(Environment.getExternalStorageDirectory(), "Downloader");
        custom.mkdirs();
        new File(custom, "legacy.txt").createNewFile();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_item_files, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With a file in the old folder, opening the screen asks for write access with request
        // code 99.
        assertEquals(99, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        RecyclerView list = list(activity);
        // Lets the first scan finish, whether it ends with an empty list or with files, so the
        // scan checked below is a separate one.
        waitFor(() -> list.getVisibility() == View.GONE || list.getAdapter().getItemCount() > 0);
        // Written only after the first scan, so its row can only come from a scan started by the
        // grant.
        write("after.txt", 1, 1_600_000_000_000L);
        // Delivers the grant through the activity, as the system would, with the permissions of
        // the recorded request.
        activity.onRequestPermissionsResult(99, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aTapOpensTheFileWithAnotherAppAndAnApkGoesToTheInstaller() throws IOException {
        // clip.mp4 is newer, so it is row 0 and app.apk row 1.
        write("clip.mp4", 3, 1_600_000_000_000L);
        write("app.apk", 3, 1_500_000_000_000L);
        MainActivity activity = startOnFiles(false);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only what
        // the following tap started.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A content URI under the app's FileProvider authority, which
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read.
        assertEquals("content", view.getData().getScheme());
        assertEquals(activity.getString(R.string.file_provider_authority), view.getData().getAuthority());
        assertEquals("video/mp4", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Unknown sources off: the hint, no installer.
        row(list, 1).performClick();
        // With installs from unknown sources off, nothing starts and a toast points the user to
        // the setting.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.permit_install_apps_from_android), ShadowToast.getTextOfLatestToast());
        // Turning this setting on makes the same tap start the installer.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 1);
        row(list, 1).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The install intent's URI ends in the file's name.
        assertTrue(install.getData().getPath().endsWith("app.apk"));
    }

    @Test
    public void aLongPressSelectsAndTheActionModeDeletesOpensOrClearsTheSelection() throws IOException {
        // Times give the order c, b, a, so c is row 0 and a is row 2.
        File c = write("c.txt", 1, 1_700_000_000_000L);
        File b = write("b.txt", 1, 1_600_000_000_000L);
        File a = write("a.txt", 1, 1_500_000_000_000L);
        MainActivity activity = startOnFiles(false);
        FilesFragment screen = (FilesFragment) screen(activity);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A long press starts selection on c; a tap while selecting adds a instead of opening it,
        // as the null started activity below confirms.
        row(list, 0).performLongClick();
        row(list, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the fragment's current action mode through its static accessor; null means no mode
        // is active.
        ActionMode mode = FilesFragment.access$getActionMode$p(screen);
        assertNotNull(mode);
        // The action-mode bar takes the toolbar's place instead of pushing the screen down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A content top of 0 means the action-mode bar sits over the toolbar.
        assertEquals(0, activity.findViewById(android.R.id.content).getTop());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Menu menu = mode.getMenu();
        // With two files selected, open is hidden, while clear selection is enabled as long as
        // anything is selected.
        assertFalse(menu.findItem(R.id.openItem).isVisible());
        assertTrue(menu.findItem(R.id.clearSelectionItem).isEnabled());

        // Two files: the dialog counts them; Yes deletes them, ends the mode and refreshes.
        menu.performIdentifierAction(R.id.deleteItem, 0);
        AlertDialog dialog = latestDialog();
        // The counting message gets 2 for the two selected files.
        assertEquals(activity.getString(R.string.delete_files_message, 2), message(dialog));
        // button1 is the dialog's Yes button.
        dialog.findViewById(R.id.button1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // c and a are gone, b stays, and the mode has ended.
        assertFalse(c.exists() || a.exists());
        assertTrue(b.exists());
        assertNull(FilesFragment.access$getActionMode$p(screen));

        // One file: open is shown and opens it; the dialog names its path.
        row(list, 0).performLongClick();
        mode = FilesFragment.access$getActionMode$p(screen);
        assertTrue(mode.getMenu().findItem(R.id.openItem).isVisible());
        mode.getMenu().performIdentifierAction(R.id.openItem, 0);
        // Opening leaves the mode in place, so delete is pressed from the same menu next.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().getPath().endsWith("b.txt"));
        mode.getMenu().performIdentifierAction(R.id.deleteItem, 0);
        dialog = latestDialog();
        // For a single file the message names its absolute path instead of a count.
        assertEquals(activity.getString(R.string.delete_file_message, b.getAbsolutePath()), message(dialog));
        // A file gone meanwhile cannot be deleted: the failure toast, and the mode stays.
        b.delete();
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(activity.getString(R.string.file_delete_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertSame(mode, FilesFragment.access$getActionMode$p(screen));

        // Clear selection keeps the mode with nothing selected.
        mode.getMenu().performIdentifierAction(R.id.clearSelectionItem, 0);
        // Clearing leaves no file selected, which disables clear selection and hides open again.
        assertEquals(0, screen.getAdapter().getSelectedCount());
        assertFalse(mode.getMenu().findItem(R.id.clearSelectionItem).isEnabled());
        assertFalse(mode.getMenu().findItem(R.id.openItem).isVisible());
        assertSame(mode, FilesFragment.access$getActionMode$p(screen));
    }

    @Test
    public void deleteAllAsksThenEmptiesTheFolder() throws IOException {
        write("one.txt", 1, 1_600_000_000_000L);
        // inner/two.txt is nested, so deleting all must remove the subfolder as well.
        write("inner/two.txt", 1, 1_500_000_000_000L);
        MainActivity activity = startOnFiles(false);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.deleteAllItem, 0);
        AlertDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.delete_all_downloads_message), message(dialog));
        dialog.findViewById(R.id.button1).performClick();
        waitFor(() -> list.getVisibility() == View.GONE);
        // The folder itself survives and is left empty.
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.listFiles().length);
        assertFalse(dialog.isShowing());
        assertFalse(toolbar.getMenu().findItem(R.id.deleteAllItem).isVisible());
    }

    @Test
    public void onTvAClickOpensAndALongPressOrMenuOrDelAsksToDeleteTheFocusedFile() throws IOException {
        write("movie.mkv", 1, 1_600_000_000_000L);
        File notes = write("notes.txt", 1, 1_500_000_000_000L);
        MainActivity activity = startOnFiles(true);
        // force_tv_mode set to true gives the TV fragment.
        assertTrue(screen(activity) instanceof FilesFragmentTV);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // notes.txt is older, so it is row 1.
        View second = row(list, 1);
        // On TV a tap opens the file at once, with no selection step.
        second.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().getPath().endsWith("notes.txt"));
        // A long press asks to delete that one file instead of selecting it.
        second.performLongClick();
        assertEquals(activity.getString(R.string.delete_file_message, notes.getAbsolutePath()), message(latestDialog()));
        latestDialog().dismiss();

        // The keys below act on the focused row, so focus goes to notes first.
        second.requestFocus();
        for (int keyCode : new int[]{KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_FORWARD_DEL}) {
            // Keeps the previous dialog, so an old dialog cannot pass the check; each of the three
            // keys must show a new one.
            AlertDialog before = latestDialog();
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            assertTrue(latestDialog() != before && latestDialog().isShowing());
            assertEquals(activity.getString(R.string.delete_file_message, notes.getAbsolutePath()), message(latestDialog()));
            latestDialog().dismiss();
        }
        // DEL again, this time answered Yes, deletes notes, and the list drops to one row.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        latestDialog().findViewById(R.id.button1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(notes.exists());
    }
}
