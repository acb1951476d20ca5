/*
 * Robolectric tests of the phone browser screen, reached from MainActivity's logo. Each test
 * builds the activity through its full lifecycle and opens the browser with openBrowser. It then
 * drives the screen with Enter keys in the address field, menu item clicks and direct calls into
 * the web view's client. The checks cover the shadow web view's loads and history calls, the
 * address text, the stored favorites, preferences and toasts.
 */
package com.norberen.FerrariDownloader.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.ActivityUtils;
import app.favorites.FavoritesStore;
import app.prefs.AppPreferences;
import app.prefs.Bookmark;

/** The phone browser as MainActivity shows it: the logo opens it on the home page. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {

    /**
     * setup() runs create, start and resume. The logo click only queues the fragment change, so
     * the main looper is idled before any view is looked up.
     */
    private MainActivity openBrowser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_logo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Both the down and the up event are sent, as a hardware Enter would send them, so the field
     * sees a complete press whichever half its key handling acts on.
     */
    private static void enter(EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void addressAndSearchLoadAndTheBarFollowsThePage() {
        MainActivity activity = openBrowser();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        // The start address is loaded as soon as the browser opens, before any input.
        assertEquals("https://www.tiny.cc/startpage", page.getLastLoadedUrl());
        // The slot below the page holds the browser's monetization fragment.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.monetization_slot)).getChildCount());

        EditText address = activity.findViewById(R.id.urlEditText);
        enter(address, "example.com/page");
        // Text with a dot and no space is treated as an address: with no scheme given, http is put
        // in front of the host and path.
        assertEquals("http://example.com/page", page.getLastLoadedUrl());
        enter(address, "cute cats");
        // Text with a space is treated as a search: "cute cats" becomes the query "cute+cats" at
        // the end of the search address.
        assertEquals("https://go.appsite.example/cute+cats", page.getLastLoadedUrl());

        // onPageStarted is called by hand because Robolectric loads no pages. It copies the
        // started address into the bar, but the portal address used next leaves the bar empty
        // instead.
        page.getWebViewClient().onPageStarted(webView, "https://other.example/", null);
        assertEquals("https://other.example/", address.getText().toString());
        page.getWebViewClient().onPageStarted(webView, "https://portal.example/?a=1", null);
        assertEquals("", address.getText().toString());
    }

    @Test
    public void menuGoesBackAndForward() {
        MainActivity activity = openBrowser();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        EditText address = activity.findViewById(R.id.urlEditText);
        enter(address, "one.example");
        // The shadow keeps no history of its own loads, so each entry is pushed by hand to give
        // back and forward something to move through.
        page.pushEntryToHistory("http://one.example");
        enter(address, "two.example");
        page.pushEntryToHistory("http://two.example");

        // Back calls goBack once and the bar shows the previous entry; forward then brings back
        // the second one.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.backItem));
        assertEquals(1, page.getGoBackInvocations());
        assertEquals("http://one.example", address.getText().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.forwardItem));
        assertEquals(1, page.getGoForwardInvocations());
        assertEquals("http://two.example", address.getText().toString());

        // The back key goes back in the page.
        activity.onBackPressed();
        // The back key is handled by the page as well, raising the goBack count to two instead of
        // leaving the screen.
        assertEquals(2, page.getGoBackInvocations());
    }

    @Test
    public void bookmarkThisPageSavesIt() {
        MainActivity activity = openBrowser();
        enter(activity.findViewById(R.id.urlEditText), "saved.example");
        FavoritesStore store = ActivityUtils.getFavoritesStore(activity);

        // With a page loaded, this item opens the editor filled with that address. Its button1
        // saves the entry, and idling lets the save and its toast run.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.addBookmarkItem));
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("http://saved.example", ((TextView) editor.findViewById(R.id.edit_url)).getText().toString());
        editor.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, store.getFavorites().size());
        assertEquals("http://saved.example", store.getFavorites().get(0).getUrl());
        assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());

        // A full store only says so.
        for (int i = store.getFavorites().size(); i < 500; i++) {
            // Starting from the one saved entry, 499 more with empty titles bring the store to
            // 500, after which the same item shows only the toast.
            store.addFavorite(new Bookmark("", "http://full" + i + ".example"), false, false);
        }
        assertTrue(shadowOf(activity).clickMenuItem(R.id.addBookmarkItem));
        assertEquals(activity.getString(R.string.no_free_favorites), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void javaScriptSettingIsSavedAndApplied() {
        MainActivity activity = openBrowser();
        WebView webView = activity.findViewById(R.id.webView);
        // The preference and the web view's setting start out equal, whatever the stored value is,
        // so the test flips whichever state it finds.
        boolean enabled = AppPreferences.isJavascriptEnabled(activity);
        assertEquals(enabled, webView.getSettings().getJavaScriptEnabled());

        assertTrue(shadowOf(activity).clickMenuItem(enabled ? R.id.disableJavaScriptItem : R.id.enableJavaScriptItem));
        // The new value is read back through the application context, so it was written to
        // preferences and not only held by the activity. The web view takes it at once and stays
        // on the start address.
        assertEquals(!enabled, AppPreferences.isJavascriptEnabled(RuntimeEnvironment.getApplication()));
        assertEquals(!enabled, webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.tiny.cc/startpage", shadowOf(webView).getLastLoadedUrl());
    }
}
