/*
 * Drives MainActivity end to end under Robolectric against a DownloadTestServer. Each test types
 * an address on Home, presses download and reads the DownloadDialogFragment found by its tag.
 * Transfers run on other threads, so waitFor idles the main looper in a loop until the dialog's
 * state or views match. start resets static and shadow state before building the activity, and
 * stop closes the server and clears the showing flag, so tests do not carry state into each other.
 * The favorites test uses UrlImportDialog the same way, opened from the favorites screen's menu.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.webkit.WebView;
import android.widget.EditText;


import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ActivityUtils;
import app.download.dialog.DownloadDialogFragment;
import app.download.dialog.DownloadDialogFragment.DownloadState;
import app.download.dialog.UrlImportDialog;
import app.downloader.FileUtils;
import app.favorites.FavoritesStore;
import app.prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {
    /**
     * A single temporary directory for the whole class, made when the class loads; each start
     * points both external storage paths at it.
     */
    private static final Path STORAGE = createStorage();
    private DownloadTestServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = new DownloadTestServer();
        // Cleared here as well as in stop, so the first dialog of every test starts with the flag
        // false.
        DownloadDialogFragment.setShowing(false);
        // The storage the download folder is in, as on a device; the file provider forgets the
        // root it saw in an earlier test.
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
        // FileProvider's private static sCache map is reached by reflection and cleared, so the
        // provider builds its roots again from the storage set just above.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Empties the download folder so each test's file name is free. A file.zip left behind
        // would send the next download to another name.
        FileUtils.deleteDownloadContents();
        // setup takes the activity through create, start and resume, so views such as the Home
        // address field exist before the test uses them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static Path createStorage() {
        try {
            return Files.createTempDirectory("storage");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @After
    public void stop() {
        server.close();
        // The one-dialog flag is static and the test's activity is never destroyed.
        DownloadDialogFragment.setShowing(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the transfers run on their threads until the condition holds (10 s at most). */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline, ten seconds after waitFor is entered.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Idling between checks runs what the worker threads posted to the main looper, and
            // the 10 ms sleep gives them time to go on.
            idle();
            Thread.sleep(10);
        }
    }

    /** Types the address on Home and presses its download button. */
    private DownloadDialogFragment download(String url) {
        ((EditText) activity.findViewById(R.id.home_url_edit_text)).setText(url);
        activity.findViewById(R.id.download_button).performClick();
        // Runs the work the click posted, so a dialog added by a fragment commit is attached when
        // it is looked up.
        idle();
        return shownDialog();
    }

    private DownloadDialogFragment shownDialog() {
        // Null when no dialog is attached; several tests use that to check that the dialog has
        // closed.
        return (DownloadDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("downloadDialog");
    }

    private String text(int res, Object... args) {
        // Formats the resource with the activity's own resources, so expected texts match what the
        // app shows.
        return activity.getString(res, args);
    }

    @Test
    public void downloadShowsTheSavedFileWhichOpensAndDeletes() throws Exception {
        DownloadDialogFragment dialog = download(server.url("/file.zip"));
        waitFor("complete", () -> dialog.getState() == DownloadState.COMPLETE);

        File file = new File(FileUtils.getDownloadDir(), "file.zip");
        // The saved bytes must equal the server's 100,000-byte pattern exactly.
        assertArrayEquals(server.fileBody, Files.readAllBytes(file.toPath()));
        assertEquals(text(R.string.downloadMessage, FileUtils.toSdcardPath(file)), dialog.binding.successText.getText().toString());
        assertEquals(text(R.string.download_button_open), dialog.binding.openButton.getText().toString());

        dialog.binding.openButton.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is handed out as a content URI through FileProvider, which is why start resets
        // the provider's roots.
        assertEquals("content", open.getData().getScheme());

        dialog.binding.deleteButton.performClick();
        idle();
        // button1 is pressed on the latest dialog, the confirmation the delete button opened. The
        // file and the fragment must both be gone after that.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        idle();
        assertFalse(file.exists());
        assertNull(shownDialog());
    }

    @Test
    public void cancelStopsTheTransferAndTheStateSurvivesRotation() throws Exception {
        DownloadDialogFragment dialog = download(server.url("/slow.zip"));
        // Waits for a nonzero progress and also for the progress text to show it, so the view has
        // been updated and not only the status.
        waitFor("progress", () -> dialog.getDownloadStatus() != null && dialog.getDownloadStatus().getProgress() > 0
                && text(R.string.download_progress_format, dialog.getDownloadStatus().getProgressText()).equals(dialog.binding.progressText.getText().toString()));
        assertEquals(DownloadState.DOWNLOADING, dialog.getState());
        int progress = dialog.getDownloadStatus().getProgress();
        File file = new File(FileUtils.getDownloadDir(), "slow.zip");
        // The partial file already exists while the server holds the transfer after its second
        // quarter.
        assertTrue(file.exists());

        // recreate destroys and rebuilds the activity, so the dialog found next is a new instance
        // that must carry the state and progress over.
        controller.recreate();
        activity = controller.get();
        idle();
        DownloadDialogFragment restored = shownDialog();
        assertEquals(DownloadState.DOWNLOADING, restored.getState());
        assertEquals(progress, restored.getDownloadStatus().getProgress());
        assertEquals(View.VISIBLE, restored.binding.downloadingRoot.getVisibility());

        // Lets the server's handler leave its wait. It then sends 100 bytes every 50 ms until a
        // write fails or the server closes.
        server.resume.countDown();
        restored.binding.cancelButton.performClick();
        // Cancel must remove the partial slow.zip as well as close the dialog.
        waitFor("partial file removed", () -> !file.exists() && shownDialog() == null);
    }

    /**
     * Downloads the address, waits for ERROR, reads the shown message and closes the dialog before
     * the next call opens another.
     */
    private String errorText(String url) throws InterruptedException {
        DownloadDialogFragment dialog = download(url);
        waitFor("error for " + url, () -> dialog.getState() == DownloadState.ERROR);
        String shown = dialog.binding.errorText.getText().toString();
        dialog.binding.closeButton.performClick();
        idle();
        return shown;
    }

    @Test
    public void failuresEndInTheErrorTheirCodeGives() throws Exception {
        assertEquals(text(R.string.download_error_not_found), errorText(server.url("/missing.zip")));
        assertEquals(text(R.string.download_error_bad_gateway), errorText(server.url("/broken.zip")));
        // The .invalid top-level domain is reserved and never resolves, so this address fails
        // before any HTTP status exists.
        assertEquals(text(R.string.download_error_internal), errorText("http://no-such-host.invalid/file.zip"));
        // The connection ends before the announced length: an error, and the partial file goes.
        assertEquals(text(R.string.download_error_not_started), errorText(server.url("/cut.zip")));
        // 100,000 bytes were announced and 20,000 arrived; the partial file must not remain.
        assertFalse(new File(FileUtils.getDownloadDir(), "cut.zip").exists());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same reachable file that succeeded in other tests now fails
        // with the not-started message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(text(R.string.download_error_not_started), errorText(server.url("/file.zip")));
    }

    @Test
    public void aNameThatExistsGetsAUniqueOne() throws Exception {
        // A one-byte file.zip already sits in the folder. The new download must pick file(1).zip
        // and leave that byte untouched.
        File older = new File(FileUtils.getOrCreateDownloadDir(), "file.zip");
        Files.write(older.toPath(), new byte[] {1});
        DownloadDialogFragment dialog = download(server.url("/file.zip"));
        waitFor("complete", () -> dialog.getState() == DownloadState.COMPLETE);
        assertEquals("file(1).zip", dialog.getDownloadFile().getName());
        assertArrayEquals(server.fileBody, Files.readAllBytes(dialog.getDownloadFile().toPath()));
        assertEquals(1, older.length());
    }

    @Test
    public void pageLinksAndWebPagesAreBrowsedOrAskedForOrRefused() throws Exception {
        String page = server.url("/page.html");
        // With auto-browse off, an HTML address closes the download dialog and opens a
        // confirmation instead.
        AppPreferences.setAutoBrowse(activity, false);
        download(page);
        waitFor("download dialog closed", () -> shownDialog() == null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((CheckBox) confirm.findViewById(R.id.autoConfirm)).performClick();
        assertTrue(AppPreferences.isAutoBrowseEnabled(activity));
        confirm.findViewById(R.id.button1).performClick();
        idle();
        // The browser fragment gets the page address as its url argument, and nothing is saved to
        // the download folder.
        assertEquals(page, browser().getArguments().getString("url"));
        assertFalse(new File(FileUtils.getDownloadDir(), "page.html").exists());

        // A page's link to HTML: the browser enqueues before the dialog is attached, which then
        // browses at once and closes.
        WebView webView = browser().requireView().findViewById(R.id.webView);
        // Auto-browse is on from the check box above, so no confirmation appears and the browser
        // is handed the new address.
        shadowOf(webView).getDownloadListener().onDownloadStart(server.url("/page.html?again"), "agent", "", "text/html", 0);
        idle();
        assertNull(shownDialog());
        assertEquals(server.url("/page.html?again"), browser().getArguments().getString("url"));

        // A link the engine refuses to enqueue ends the dialog in its error.
        shadowOf(webView).getDownloadListener().onDownloadStart("ftp://127.0.0.1/file.zip", "agent", "", "application/zip", 0);
        idle();
        // The ftp address leaves the dialog attached and in ERROR.
        assertEquals(DownloadState.ERROR, shownDialog().getState());
        assertEquals(text(R.string.download_error_not_started), shownDialog().binding.errorText.getText().toString());
    }

    private Fragment browser() {
        return activity.getSupportFragmentManager().findFragmentByTag("BROWSER");
    }

    @Test
    public void anApkIsHandedToTheInstallerWhenDone() throws Exception {
        // Allowing non-market installs in secure settings is what makes auto-install report
        // enabled here.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 1);
        assertTrue(AppPreferences.isAutoInstallEnabled(activity));
        DownloadDialogFragment dialog = download(server.url("/app.apk"));
        waitFor("complete", () -> dialog.getState() == DownloadState.COMPLETE);

        assertEquals(text(R.string.download_button_install), dialog.binding.openButton.getText().toString());
        // The install intent is started without any click, so it is the next started activity once
        // the download completes.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content", install.getData().getScheme());
    }

    /** Opens the import from the favorites screen's menu, types the address and imports. */
    private UrlImportDialog importFavorites(String url) throws InterruptedException {
        // The menu item belongs to the favorites screen, so favoritesImportFromAUrl opens that
        // screen first.
        shadowOf(activity).clickMenuItem(R.id.menuImportFavorite);
        idle();
        UrlImportDialog dialog = (UrlImportDialog) activity.getSupportFragmentManager().findFragmentByTag("UrlImportDialogFragment");
        ((EditText) dialog.binding.getRootView().findViewById(R.id.txtUrl)).setText(url);
        dialog.binding.getRootView().findViewById(R.id.btnImport).performClick();
        // COMPLETE also waits for completeRoot to be visible, since callers read the success text
        // right after.
        waitFor("import of " + url, () -> dialog.getState() == DownloadState.ERROR
                || dialog.getState() == DownloadState.COMPLETE && dialog.binding.completeRoot.getVisibility() == View.VISIBLE);
        return dialog;
    }

    @Test
    public void favoritesImportFromAUrl() throws Exception {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_item_favorites, 0);
        idle();
        FavoritesStore store = ActivityUtils.getFavoritesStore(activity);
        // Counted before importing, so the assert holds whatever the store already contains.
        int before = store.getFavorites().size();
        UrlImportDialog done = importFavorites(server.url("/favorites.txt"));
        // favorites.txt has two lines, each an address and a title, so two entries are added.
        assertEquals(before + 2, store.getFavorites().size());
        assertEquals(text(R.string.dialog_url_import_success_summary, "2"), done.binding.successText.getText().toString());
        // The fetched file is removed once it has been imported.
        assertFalse(done.getDownloadFile().exists());
        done.binding.doneButton.performClick();
        idle();

        UrlImportDialog again = importFavorites(server.url("/favorites.txt"));
        // A second import of the same two entries adds 0 and skips 2.
        assertEquals(text(R.string.dialog_url_import_success_summary_with_skipped, "0", "2"), again.binding.successText.getText().toString());
        again.binding.doneButton.performClick();
        idle();

        UrlImportDialog wrongType = importFavorites(server.url("/favorites.csv"));
        // The body is the same as favorites.txt but is served as text/csv, so the content type
        // alone causes the rejection.
        assertEquals(text(R.string.dialog_url_import_error_filetype), wrongType.binding.errorText.getText().toString());
        wrongType.binding.closeButton.performClick();
        idle();

        // big.txt is one byte over 1 MiB and is refused with the size error.
        UrlImportDialog tooBig = importFavorites(server.url("/big.txt"));
        assertEquals(text(R.string.dialog_url_import_error_filesize), tooBig.binding.errorText.getText().toString());
    }
}
