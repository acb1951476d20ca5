/*
 * Turns cursor callbacks into calls on the one web view given at construction. A click is replayed
 * as a down and up touch pair at the cursor's point, and a blocked edge becomes a scroll of a
 * fixed step when the page can still move that way. Released buttons go first to handleKeyCode, so
 * a subclass can claim them before the built-in back and paging keys, and keys the overlay ignores
 * are passed on whole to the page.
 */
package cursor;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.norberen.FerrariDownloader.ui.components.cursorwebview.TVWebView;

import app.downloader.DisplayUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Acts the cursor's events out on a web view: a click becomes a tap on the page, an edge scrolls
 * the page, buttons go back (with no history, as the activity's back does) or page through it,
 * other keys reach the page (to type into forms).
 */
public class WebViewCursorListener implements CursorListener {
    private final WebView webView;
    /**
     * Worked out once from 10 dp through DisplayUtils and cast to int, so any fraction of a pixel
     * is dropped.
     */
    private final int scrollStep;

    public WebViewCursorListener(WebView webView) {
        this.webView = webView;
        scrollStep = (int) DisplayUtils.dpToPx(10, webView.getContext());
    }

    @Override
    public void onCursorMove(CursorPosition cursorPosition) {
        long now = SystemClock.uptimeMillis();
        // Both events carry the same down time and event time and meta state 0, so the page gets a
        // tap of no length at the cursor.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cursorPosition.getX(), cursorPosition.getY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cursorPosition.getX(), cursorPosition.getY(), 0);
        webView.dispatchTouchEvent(down);
        webView.dispatchTouchEvent(up);
        // Recycled only after both dispatches return, and neither event may be used after this.
        down.recycle();
        up.recycle();
    }

    @Override
    public void onCursorRelease(CursorPosition cursorPosition) {
    }

    @Override
    public boolean onDirectionKey(FocusDirection direction) {
        int dx = 0;
        int dy = 0;
        switch (direction) {
            case UP:
                dy = -scrollStep;
                break;
            case DOWN:
                dy = scrollStep;
                break;
            case LEFT:
                dx = -scrollStep;
                break;
            case RIGHT:
                dx = scrollStep;
                break;
        }
        // Only the direction's own axis is tested; at the top of a page UP gives dy = -scrollStep,
        // canScrollVertically is false, and false goes back to the caller as a blocked edge
        // without scrolling.
        boolean canScroll = direction.isHorizontal() ? webView.canScrollHorizontally(dx) : webView.canScrollVertically(dy);
        if (!canScroll) {
            return false;
        }
        // A TVWebView scrolls through its own scrollByDelta; any other web view uses the plain
        // scrollBy.
        if (webView instanceof TVWebView) {
            ((TVWebView) webView).scrollByDelta(dx, dy);
        } else {
            webView.scrollBy(dx, dy);
        }
        // Marked handled only after a real scroll, so a blocked step that scrolled nothing leaves
        // the flag as the caller set it.
        direction.setHandled(true);
        return true;
    }

    @Override
    public void onButtonRelease(int keyCode) {
        // A subclass that returns true skips all built-in handling below, back included.
        if (handleKeyCode(keyCode)) {
            return;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With no history left, the web view's context is resolved to its activity and
                // cast, and the back press goes there instead.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((Activity) FragmentComponentManager.findActivity(webView.getContext())).onBackPressed();
                }
                break;
            case KeyEvent.KEYCODE_PAGE_UP:
                webView.pageUp(false);
                break;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                webView.pageDown(false);
                break;
            // Home and End pass true to the same paging calls, which jumps to the page's top or
            // bottom instead of paging.
            case KeyEvent.KEYCODE_MOVE_HOME:
                webView.pageUp(true);
                break;
            case KeyEvent.KEYCODE_MOVE_END:
                webView.pageDown(true);
                break;
        }
    }

    @Override
    public void onUnhandledKey(int keyCode, KeyEvent event) {
        // Called on key down and on key up alike, so the page gets whole key presses, such as
        // typing into a focused field.
        webView.dispatchKeyEvent(event);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    /** Lets a subclass take a released button first; true when it did. */
    public boolean handleKeyCode(int keyCode) {
        // The default claims nothing, so every released button reaches the switch in
        // onButtonRelease.
        return false;
    }
}
