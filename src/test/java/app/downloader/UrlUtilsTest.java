package app.downloader;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until DownloaderApplication is built
public class UrlUtilsTest {
    @Test
    public void normalizeUrlMakesAddressesHttpAndTextASearch() {
        assertEquals("http://example.org/a.apk", UrlUtils.normalizeUrl("example.org/a.apk", true));
        assertEquals("https://example.org/a", UrlUtils.normalizeUrl("https://example.org/a", true));
        assertEquals("file:///sdcard/a.html", UrlUtils.normalizeUrl("file:///sdcard/a.html", false));
        // Spaces become plus signs and the ampersand becomes %26, so it cannot split the query.
        assertEquals("https://go.appsite.example/free+movies+%26+apps", UrlUtils.normalizeUrl("free movies & apps", true));
        // No dot is a search too.
        assertEquals("https://go.appsite.example/localhost", UrlUtils.normalizeUrl("localhost", true));
        // Empty and null input both give an empty string rather than a search.
        assertEquals("", UrlUtils.normalizeUrl("", true));
        assertEquals("", UrlUtils.normalizeUrl(null, true));
    }
}
