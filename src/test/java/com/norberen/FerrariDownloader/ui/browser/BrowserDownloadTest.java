/*
 * Follows a download from the browser screen to disk: a local HttpServer serves a small zip body,
 * the test calls the WebView's download listener as a clicked link would, and then expects the
 * download dialog fragment and the file in the public Downloads folder under Downloader. The
 * server's handler records the User-Agent and Cookie headers of each request for the last check.
 * The download runs on other threads, so waitFor alternates main-looper idling with real sleeps
 * until the file reaches full length.
 */
package com.norberen.FerrariDownloader.ui.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.download.dialog.DownloadDialogFragment;

/** A download link in a page: the WebView offers it, the download dialog shows it, the engine fetches it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserDownloadTest {
    private static final byte[] BODY = "zip file body".getBytes();
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Up to 300 rounds, each idling 20 ms of looper time and sleeping 10 ms of real time, so at
     * least 3 seconds of wall time; the condition is then asserted once more so a timeout fails
     * the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aDownloadLinkReachesTheDialogAndTheEngine() throws IOException, InterruptedException {
        // Written on the server's handler thread and read on the test thread, hence a thread-safe
        // list.
        List<String> headers = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, read back through getAddress to build the
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/archive.zip", exchange -> {
            headers.add(exchange.getRequestHeaders().getFirst("User-Agent"));
            headers.add(exchange.getRequestHeaders().getFirst("Cookie"));
            exchange.getResponseHeaders().add("Content-Type", "application/zip");
            // The declared length equals the body, 13 bytes, which the test later compares with
            // the file size.
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/archive.zip";
        // The page's session cookie and the browser's user agent go with the download.
        CookieManager.getInstance().setCookie(url, "session=42");

        // The dialog's "one at a time" flag is static: a dialog of an earlier test may have left it set.
        DownloadDialogFragment.Companion.setShowing(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_logo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.webView);
        // The arguments are the URL, the user agent, an empty content disposition, the MIME type
        // and the length, as the WebView passes them for a link.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "Test agent", "", "application/zip", BODY.length);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("downloadDialog");
        assertTrue(dialog instanceof DownloadDialogFragment);
        // The expected name is the last segment of the URL's path.
        File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Downloader"), "archive.zip");
        // The length is compared before the contents because the file may exist, partly written,
        // while the download runs.
        waitFor(() -> file.length() == BODY.length);
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
        // Exactly one request reached the server, carrying the agent given to the listener and the
        // cookie set for the URL.
        assertEquals(List.of("Test agent", "session=42"), headers);
    }
}
