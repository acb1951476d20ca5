/*
 * Robolectric tests of the television browser. The TV qualifier and UI mode make MainActivity show
 * BrowserFragmentTV, and ShadowTallPage gives the web view real layout, real focus and a tall
 * scroll range. openBrowser moves the focus to the page and records where each touch-down lands.
 * The press, hold and navigate helpers drive the D-pad cursor, whose clicks arrive as those
 * touches, and choose walks the browser menu dialog by entry title. The idle calls advance the
 * paused main looper's clock so timed cursor moves, long presses and dialog changes happen before
 * each check.
 */
package com.norberen.FerrariDownloader.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.home.HomeFragment;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ActivityUtils;
import app.prefs.AppPreferences;
import app.prefs.Bookmark;

/**
 * The TV browser as MainActivity shows it on a television: the search bar, the D-pad cursor over
 * the page and the browser menu. The page is a tall one (Robolectric renders none), so it can
 * scroll down; it takes the focus, and its zoom steps are counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television", shadows = BrowserTvTest.ShadowTallPage.class)
public class BrowserTvTest {

    /**
     * Installed for every WebView in this class through the Config annotation. The layout and
     * focus calls are handed to the plain View or ViewGroup code on the real object, the scroll
     * range is fixed, and the two zoom calls are only counted.
     */
    @Implements(WebView.class)
    public static class ShadowTallPage extends ShadowWebView {
        /**
         * Read by menuActions to check that each zoom entry made exactly one call.
         */
        int zoomIns;
        int zoomOuts;

        /**
         * The WebView this shadow belongs to, injected by Robolectric and passed to the
         * reflectors.
         */
        @RealObject
        WebView realWebView;

        /** The page fills the space it is given (Robolectric's web view measures and places nothing). */
        @Implementation
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The @Direct reflector call runs View's own onMeasure on the real web view instead of
            // the shadowed WebView version.
            reflector(ViewReflector.class, realWebView).onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        /**
         * Also routed to View, so the page really takes the bounds its parent lays out and its
         * width and height are not zero.
         */
        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(ViewReflector.class, realWebView).setFrame(left, top, right, bottom);
        }

        /** The page takes the focus as any view group does (Robolectric's web view refuses it). */
        @Implementation
        protected boolean requestFocus(int direction, Rect previouslyFocusedRect) {
            // ViewGroup is the target here because WebView inherits this requestFocus from it.
            return reflector(ViewGroupReflector.class, realWebView).requestFocus(direction, previouslyFocusedRect);
        }

        @Implementation
        protected int computeVerticalScrollRange() {
            // A fixed range of 100000 px, far beyond the 540 dp window, leaves room for scrollY to
            // grow when the cursor pushes past the bottom edge.
            return 100000;
        }

        @Implementation
        protected boolean zoomIn() {
            // Returning true reports the zoom as done without changing the page.
            zoomIns++;
            return true;
        }

        @Implementation
        protected boolean zoomOut() {
            zoomOuts++;
            return true;
        }
    }

    @ForType(View.class)
    interface ViewReflector {
        @Direct
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    @ForType(ViewGroup.class)
    interface ViewGroupReflector {
        @Direct
        boolean requestFocus(int direction, Rect previouslyFocusedRect);
    }

    private MainActivity activity;
    private WebView webView;
    /**
     * One x and y pair for each touch-down the page receives, in order; click reads the newest.
     */
    private final List<float[]> taps = new ArrayList<>();

    @Before
    public void openBrowser() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity is built, so MainActivity already sees a television when it
        // chooses its screens.
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // A TV is driven by keys: it is never in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set again once the activity is built, so it holds for the new window as well.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        activity.findViewById(R.id.navigation_logo).performClick();
        // Ten milliseconds let the logo's fragment change run, after which the screen must be the
        // TV browser.
        idle(10);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof BrowserFragmentTV);
        webView = activity.findViewById(R.id.webView);
        // The user moves the focus to the page.
        idle(100);
        // Idling before and after requestFocus lets layout and pending focus changes finish, so
        // hasFocus reflects where the page stands.
        webView.requestFocus();
        idle(100);
        assertTrue(webView.hasFocus());
        // This listener replaces the page's own touch handling. It records each ACTION_DOWN and
        // consumes every event, so cursor clicks show up only as taps at the cursor point.
        webView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                taps.add(new float[]{event.getX(), event.getY()});
            }
            return true;
        });
    }

    private static void idle(long millis) {
        // idleFor moves the paused looper's clock forward and runs every task that falls due in
        // that time, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle(10);
    }

    /**
     * No repeat events are sent while the key is down. Anything that happens during the hold comes
     * from the app's own timed callbacks during millis of looper time.
     */
    private void hold(int keyCode, long millis) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle(millis);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle(10);
    }

    /** A D-pad key as the window handles it: when no view uses its press, the focus moves that way. */
    private void navigate(int keyCode, int direction) {
        // Only a down event the activity leaves unused moves the focus. The search starts from the
        // currently focused view, and a null result leaves the focus where it is.
        if (!activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode))) {
            View next = activity.getWindow().getDecorView().findFocus().focusSearch(direction);
            if (next != null) {
                next.requestFocus(direction);
            }
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle(10);
    }

    private boolean cursorDrawn() {
        // A one-element array, so the anonymous Canvas can set the flag the method returns.
        boolean[] drawn = {false};
        // Drawing into a Canvas that only notes drawCircle calls shows whether the overlay paints
        // its cursor circle, without any real rendering.
        activity.findViewById(R.id.cursorOverlay).draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                drawn[0] = true;
            }
        });
        return drawn[0];
    }

    private float[] click() {
        // Fails with an index error if the center press produced no touch.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        return taps.get(taps.size() - 1);
    }

    private ShadowTallPage page() {
        // The cast holds because the Config annotation installs ShadowTallPage for every WebView
        // here.
        return (ShadowTallPage) shadowOf(webView);
    }

    @Test
    public void searchBarLoadsAndItsMenuButtonOpensTheMenu() {
        assertEquals("https://www.tiny.cc/startpage", page().getLastLoadedUrl());
        EditText search = activity.findViewById(R.id.urlEditText);
        search.setText("example.com");
        // The load button takes the bar's text; a bare host gets http put in front.
        activity.findViewById(R.id.loadButton).performClick();
        assertEquals("http://example.com", page().getLastLoadedUrl());
        page().getWebViewClient().onPageStarted(webView, "https://other.example/", null);
        assertEquals("https://other.example/", search.getText().toString());

        // The bar's own menu button also brings up a dialog.
        activity.findViewById(R.id.menuButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cursorMovesClicksScrollsAndLeavesAtTheEdges() {
        assertTrue(webView.hasFocus());
        // The first click gives the cursor's starting point, the reference for the moves after it.
        float[] start = click();
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        float[] moved = click();
        // Each D-pad press moves the cursor 20 px: one press right and one down shift the click
        // point from (x, y) to (x + 20, y + 20).
        assertEquals(start[0] + 20, moved[0], 0.01);
        assertEquals(start[1] + 20, moved[1], 0.01);

        // Held down, the cursor runs to the bottom edge, then the page scrolls.
        hold(KeyEvent.KEYCODE_DPAD_DOWN, 3000);
        // Together, the two checks show that the page scrolled and that the cursor ended lower
        // than before the hold.
        assertTrue(webView.getScrollY() > 0);
        assertTrue(click()[1] > moved[1]);

        // Up at the top edge: the first blocked press stays, the second goes to the search bar.
        hold(KeyEvent.KEYCODE_DPAD_UP, 3000);
        assertTrue(webView.hasFocus());
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(activity.findViewById(R.id.urlEditText).hasFocus());
        // Once the search bar holds the focus, the overlay paints no circle, so the cursor is
        // hidden.
        assertFalse(cursorDrawn());
        // Down from the search bar (its caret goes to the end first) comes back to the page.
        navigate(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        navigate(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        assertTrue(webView.hasFocus());
        // Back on the page, the cursor is drawn again.
        assertTrue(cursorDrawn());
    }

    @Test
    public void leftAtTheEdgeGoesToTheNavigation() {
        // Three seconds of LEFT bring the cursor to the left edge while the page keeps the focus;
        // the next press hands the focus to the navigation view.
        hold(KeyEvent.KEYCODE_DPAD_LEFT, 3000);
        assertTrue(webView.hasFocus());
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(activity.findViewById(R.id.navigation_view).hasFocus());
        // From the navigation, RIGHT and then DOWN reach the page again through ordinary focus
        // search.
        navigate(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        navigate(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        assertTrue(webView.hasFocus());
    }

    @Test
    public void longSelectOpensTheMenuAndBackGoesBack() {
        // Held 100 ms past the long-press timeout, SELECT opens the browser menu and sends no tap
        // to the page.
        hold(KeyEvent.KEYCODE_DPAD_CENTER, ViewConfiguration.getLongPressTimeout() + 100);
        assertTrue(taps.isEmpty());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.dismiss();

        EditText search = activity.findViewById(R.id.urlEditText);
        search.setText("one.example");
        activity.findViewById(R.id.loadButton).performClick();
        // Two history entries give exactly one step back. The page is focused again before BACK is
        // pressed.
        page().pushEntryToHistory("https://www.tiny.cc/startpage");
        page().pushEntryToHistory("http://one.example");
        webView.requestFocus();
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(1, page().getGoBackInvocations());

        // With no history left, BACK leaves the browser for Home.
        assertFalse(webView.canGoBack());
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof HomeFragment);
    }

    /**
     * Opens the menu with the MENU key while the page has the focus, and waits 50 ms for the
     * dialog to show.
     */
    private AlertDialog openMenu() {
        webView.requestFocus();
        press(KeyEvent.KEYCODE_MENU);
        idle(50);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return menu;
    }

    /** Opens the menu and chooses the entries with these titles, one in each (sub)menu. */
    private void choose(String... path) {
        AlertDialog menu = openMenu();
        // A submenu is shown in the same dialog, so this one list is read for every title in the
        // path.
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        for (String title : path) {
            List<String> titles = new ArrayList<>();
            TextView chosen = null;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                // The recycler view binds only rows near the screen, so each position is scrolled
                // to and laid out before its holder is fetched. titles gathers the texts seen, for
                // the error message.
                list.scrollToPosition(position);
                idle(20);
                TextView option = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.option_title);
                titles.add(option.getText().toString());
                if (title.equals(option.getText().toString())) {
                    chosen = option;
                    break;
                }
            }
            if (chosen == null) {
                throw new AssertionError(title + " not in " + titles);
            }
            chosen.performClick();
            // The 400 ms let the click's action run and the dialog switch to a submenu or close
            // before the next title or check.
            idle(400);
        }
    }

    @Test
    public void menuActions() {
        int zoom = webView.getSettings().getTextZoom();
        choose("Larger text");
        // Larger text raises the text zoom by 20 and saves the new value as the browser
        // preference.
        assertEquals(zoom + 20, webView.getSettings().getTextZoom());
        assertEquals(zoom + 20, AppPreferences.getBrowserTextZoom(activity));
        choose("Reset text size");
        assertEquals(100, webView.getSettings().getTextZoom());
        // Four Smaller text steps from 100 end at 40, in the settings and in the preference alike.
        for (int i = 0; i < 4; i++) {
            choose("Smaller text");
        }
        assertEquals(40, webView.getSettings().getTextZoom());
        assertEquals(40, AppPreferences.getBrowserTextZoom(activity));

        choose("Zoom in");
        choose("Zoom out");
        // The shadow's counts show that each zoom entry called the web view once.
        assertEquals(1, page().zoomIns);
        assertEquals(1, page().zoomOuts);

        View top = activity.findViewById(R.id.layoutBrowserTop);
        choose("Full screen");
        // Full screen sets the window's fullscreen flag and hides the top bar; the opposite entry
        // shows the bar again.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, top.getVisibility());
        choose("Leave full screen");
        assertEquals(View.VISIBLE, top.getVisibility());

        boolean javaScript = AppPreferences.isJavascriptEnabled(activity);
        choose(javaScript ? "Disable JavaScript" : "Enable JavaScript");
        assertEquals(!javaScript, AppPreferences.isJavascriptEnabled(activity));
        assertEquals(!javaScript, webView.getSettings().getJavaScriptEnabled());

        // A stored favorite appears in the Home page submenu as its title with its address in
        // brackets, and choosing it loads that address.
        ActivityUtils.getFavoritesStore(activity).addFavorite(new Bookmark("Saved", "http://saved.example"), false, false);
        choose("Home page", "Saved (http://saved.example)");
        assertEquals("http://saved.example", page().getLastLoadedUrl());
        // Add to favorites shows a dialog, which is dismissed before the next choose.
        choose("Add to favorites");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Help shows a dialog titled with the browser hint.
        choose("Help");
        assertEquals(activity.getString(R.string.browser_hint_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
    }
}
