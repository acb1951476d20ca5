/*
 * Opens the About screen from MainActivity's navigation menu and checks its WebView: it loads the
 * URL built by AboutUtils, swaps to an error view when the main frame fails, loads the URL again
 * on retry, and turns page keys into page scrolls. Robolectric's WebView loads no real pages, so
 * the test calls the registered WebViewClient's callbacks itself, error first and page finished
 * after, as a failed load reports them. The nested shadow stands in for page scrolling and records
 * each call.
 */
package com.norberen.FerrariDownloader.ui.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import app.downloader.AboutUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AboutFragmentTest.ShadowPagedWebView.class)
public class AboutFragmentTest {

    /** Counts the page steps (Robolectric's web view has no pages). */
    @Implements(WebView.class)
    public static class ShadowPagedWebView extends ShadowWebView {
        /**
         * Each pageUp or pageDown call, in order, for the last assertion.
         */
        final List<String> pages = new ArrayList<>();

        @Implementation
        protected boolean pageUp(boolean top) {
            // List.add returns true, so the call reports that the page moved.
            return pages.add("up");
        }

        @Implementation
        protected boolean pageDown(boolean bottom) {
            return pages.add("down");
        }
    }

    /**
     * A minimal GET request for a fixed URL; mainFrame says whether the failure concerns the page
     * itself or one of its resources.
     */
    private static WebResourceRequest request(final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.org/x"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * A failed host lookup, as when the device is offline.
     */
    private static final WebResourceError ERROR = new WebResourceError() {
        public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
        public CharSequence getDescription() { return "offline"; }
    };

    @Test
    public void showsTheAboutPageAndRetriesAfterAnError() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_item_about, 0);
        // Idling runs the fragment transaction started by the menu item, so the About screen's
        // views exist for the lookups below.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.web_view);
        String url = AboutUtils.getAboutUrl(activity);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Without a television qualifier, the URL is expected to carry interface=touch.
        assertTrue(url.contains("interface=touch"));
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.onReceivedError(webView, request(true), ERROR);
        // The failed load still ends with onPageFinished, and the page must then stay hidden
        // behind the error view.
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());

        // Retry hides the error, shows the spinner and loads the same URL again; the next page
        // finish reveals the WebView.
        activity.findViewById(R.id.retry_button).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_view).getVisibility());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The shown page is drawn over the spinner.
        ViewGroup frame = (ViewGroup) webView.getParent();
        assertTrue(frame.indexOfChild(activity.findViewById(R.id.progress_view)) < frame.indexOfChild(webView));

        // Page down and page up move the page that way.
        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN));
        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_UP));
        // The keys were sent to the frame holding the WebView, and the WebView received them as
        // page steps in the same order.
        assertEquals(Arrays.asList("down", "up"), ((ShadowPagedWebView) shadowOf(webView)).pages);
    }
}
