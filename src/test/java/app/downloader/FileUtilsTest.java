/*
 * Checks two file helpers against real files in a JUnit temporary folder: choosing a download name
 * that does not clash with files already there, and handing a file to a viewer app. The naming
 * test adds files to the folder one at a time, so each assertion sees every file created before
 * it. The open test points Robolectric's external storage at that same temporary folder, so the
 * download directory and the files made in it lie where a content URI can be built for them.
 */
package app.downloader;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until DownloaderApplication is built
public class FileUtilsTest {
    /**
     * A new folder is created for each test and deleted afterwards, so files made by one test
     * cannot affect another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void uniqueNamesCountUpBeforeTheExtension() throws Exception {
        File dir = folder.getRoot();
        assertEquals("a.apk", FileUtils.uniqueNameIn("a.apk", dir));
        new File(dir, "a.apk").createNewFile();
        // The name changes only once a.apk exists, and the counter goes before the extension,
        // giving a(1).apk, then a(2).apk when that exists too.
        assertEquals("a(1).apk", FileUtils.uniqueNameIn("a.apk", dir));
        new File(dir, "a(1).apk").createNewFile();
        assertEquals("a(2).apk", FileUtils.uniqueNameIn("a.apk", dir));
        new File(dir, "README").createNewFile();
        // A name with no dot gets its counter at the very end.
        assertEquals("README(1)", FileUtils.uniqueNameIn("README", dir));
        new File(dir, "video.part.mp4").createNewFile();
        // Only the last dot starts the extension, so video.part.mp4 becomes video.part(1).mp4.
        assertEquals("video.part(1).mp4", FileUtils.uniqueNameIn("video.part.mp4", dir));
        // A directory that does not exist has nothing to clash with, so the name comes back
        // unchanged.
        assertEquals("a.apk", FileUtils.uniqueNameIn("a.apk", new File(dir, "missing")));
    }

    @Test
    public void openFileGrantsAContentUriAndRefusesWhatItCannotOpen() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // As on a device, Download lies inside the external storage that the FileProvider shares.
        ShadowEnvironment.setExternalStorageDirectory(folder.getRoot().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(folder.getRoot().toPath());
        File dir = FileUtils.getOrCreateDownloadDir();
        File text = new File(dir, "notes.txt");
        text.createNewFile();

        // openFile returns true once it has started the view intent, which the shadow application
        // recorded; the test expects a content URI rather than a file path, a MIME type taken from
        // the .txt extension, and the read grant flag so the receiving app may open the URI.
        assertTrue(FileUtils.openFile(context, text));
        Intent intent = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("text/plain", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File bare = new File(dir, "README");
        bare.createNewFile();
        // False is expected both for a file with no extension and for a file that does not exist.
        assertFalse(FileUtils.openFile(context, bare));
        assertFalse(FileUtils.openFile(context, new File(dir, "gone.txt")));
    }
}
