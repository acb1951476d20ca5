/*
 * Exercises importing bookmarks from a text file, saving a deletion through the favorites store,
 * and an export that fails. Each import reports through a three-argument callback whose success
 * flag, added count and rejected count the tests copy out, and each Kotlin lambda returns Unit.
 * The @Before hook makes Robolectric's paused AsyncTask work run on the calling thread, so
 * assertions placed right after importFile see the callback's values. Store and export work is
 * driven by idling the main looper.
 */
package app.favorites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.prefs.Bookmark;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoritesImporterTest {

    /**
     * Builds a string of count copies of c, used to make URLs of exact lengths.
     */
    static String repeat(char c, int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) text.append(c);
        return text.toString();
    }

    /**
     * Writes text to a file in the app's cache directory, replacing any earlier contents, and
     * returns that file.
     */
    static File write(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    @Before
    public void writeOnTheCallingThread() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void importCutsLongLinesSkipsDuplicatesAndStopsAt500() throws Exception {
        // The paths are 6 + 994 = 1000 and 6 + 763 = 769 characters; the first is expected to be
        // cut to 768 characters while the second is kept whole.
        String longUrl = "a.org/" + repeat('x', 994);
        String keptUrl = "b.org/" + repeat('y', 763);
        // Six lines: c.org with padding and the title Page C, a line holding only \r, the two long
        // URLs, a repeat of the Page C entry, and d.org with no title.
        File file = write("import.txt", "  c.org   Page C \n\r\n" + longUrl + "\n" + keptUrl + "\nc.org Page C\nd.org\n");
        ArrayList<Bookmark> list = new ArrayList<>();
        int[] counts = new int[3];
        new FavoritesImporter().importFile(file, list, (success, added, rejected) -> {
            counts[0] = (Boolean) success ? 1 : 0;
            counts[1] = (Integer) added;
            counts[2] = (Integer) rejected;
            return Unit.INSTANCE;
        });
        // The import succeeds with 4 added (c.org, the cut URL, the kept URL and d.org) and 1
        // rejected, and neither the blank line nor the repeated Page C entry appears among the
        // four stored bookmarks.
        assertArrayEquals(new int[]{1, 4, 1}, counts);
        assertEquals(new Bookmark("Page C", "c.org"), list.get(0));
        assertEquals("https://" + longUrl.substring(0, 768), list.get(1).getUrl());
        assertEquals(769, list.get(2).getUrl().length() - "https://".length());
        assertEquals(new Bookmark("", "d.org"), list.get(3));

        ArrayList<Bookmark> full = new ArrayList<>();
        // 498 entries leave room for only two of the three new lines under the 500 cap.
        for (int i = 0; i < 498; i++) full.add(new Bookmark("t", "site" + i + ".org"));
        new FavoritesImporter().importFile(write("more.txt", "n1.org\nn2.org\nn3.org\n"), full, (success, added, rejected) -> {
            counts[1] = (Integer) added;
            return Unit.INSTANCE;
        });
        assertEquals(2, counts[1]);
        assertEquals(500, full.size());

        AtomicReference<Object> missing = new AtomicReference<>();
        // A missing file is reported through the callback's success flag as false.
        new FavoritesImporter().importFile(new File(file.getParentFile(), "none.txt"), list, (success, added, rejected) -> {
            missing.set(success);
            return Unit.INSTANCE;
        });
        assertEquals(false, missing.get());
    }

    @Test
    public void storeSavesDeletionsAndReportsAFailedExport() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The store is expected to read this \n\r-separated file as two favorites.
        Files.write(new File(context.getFilesDir(), "favorites.txt").toPath(), "a.org A\n\rb.org B\n\r".getBytes());
        FavoritesStore store = new FavoritesStore(context);
        assertEquals(2, store.getFavorites().size());
        // Idling before and after the removal runs any work the store posted to the main thread,
        // so the file is up to date before a second store reads it.
        shadowOf(Looper.getMainLooper()).idle();
        store.removeFavorite(new Bookmark("A", "a.org"));
        shadowOf(Looper.getMainLooper()).idle();
        // A new store built on the same context sees only B, so the removal reached the file.
        assertEquals(java.util.Collections.singletonList(new Bookmark("B", "b.org")),
                new FavoritesStore(context).getFavorites());

        AtomicReference<Object> result = new AtomicReference<>();
        // The parent directory does not exist, so the write cannot succeed, and the callback
        // receives false once the looper runs.
        new FavoritesImporter().exportFavorites(new File(context.getFilesDir(), "no-such-dir/out.txt"), store, ok -> {
            result.set(ok);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, result.get());
    }
}
