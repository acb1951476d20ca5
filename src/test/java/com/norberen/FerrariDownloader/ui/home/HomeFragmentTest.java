/*
 * Types the URL of a local HTTP server into the home screen's field and presses Enter. It then
 * waits for the download dialog to reach COMPLETE with the three served bytes on disk. The server
 * is started and the dialog's static showing flag is cleared before the activity is built, and
 * both are undone in finally, even when an assertion fails.
 */
package com.norberen.FerrariDownloader.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import app.download.dialog.DownloadDialogFragment;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void enterOnATypedUrlOpensTheDialogAndDownloadsTheFile() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress when the URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/home.bin", exchange -> {
            // The declared length 3 matches the three bytes written.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[] {1, 2, 3});
            exchange.close();
        });
        server.start();
        try {
            // The showing flag is static and outlives a single test, so it is cleared before the
            // run as well as after.
            DownloadDialogFragment.setShowing(false);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            EditText url = activity.findViewById(R.id.home_url_edit_text);
            assertEquals(activity.getString(R.string.home_url_hint), url.getHint().toString());
            url.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/home.bin");
            // Both key-down and key-up of Enter are sent, as a keyboard would; the fragment count
            // at the end checks that only one of them submits.
            url.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            url.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            shadowOf(Looper.getMainLooper()).idle();
            DownloadDialogFragment dialog = (DownloadDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("downloadDialog");
            // Polls up to 500 × 20 ms, about 10 s, running main-thread work each round, until the
            // download completes.
            for (int wait = 0; wait < 500 && dialog.getState() != DownloadDialogFragment.DownloadState.COMPLETE; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(DownloadDialogFragment.DownloadState.COMPLETE, dialog.getState());
            assertEquals(3, dialog.getDownloadStatus().getFile().length());
            // Only the key-down submitted: one dialog, one download.
            assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DownloadDialogFragment).count());
        } finally {
            DownloadDialogFragment.setShowing(false);
            server.stop(0);
        }
    }
}
