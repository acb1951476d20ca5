/*
 * A WebView that joins AndroidX nested scrolling on the vertical axis, so a scrolling parent can
 * share a finger drag with the page. Every NestedScrollingChild method delegates to one
 * NestedScrollingChildHelper, and onTouchEvent drives them. A down starts a nested scroll, and
 * each move offers the delta to the parent before and after the page scrolls. Up, cancel or a
 * second pointer stops the nested scroll. A running y offset keeps the coordinates WebView sees
 * steady while the parent moves the view.
 */
package com.norberen.FerrariDownloader.ui.components.cursorwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Last finger y in view coordinates, corrected by however far the parent moved the view, so
     * the next delta counts only the finger.
     */
    private int lastTouchY;
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * Total y shift the parent has applied since the last down. It is added to every tracked event
     * so WebView sees coordinates as if the view had stayed put.
     */
    private int nestedOffsetY;
    /**
     * Created in the constructor before setNestedScrollingEnabled, which delegates to it.
     */
    private NestedScrollingChildHelper scrollingChildHelper;

    private void initChildHelper() {
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        // Must come after the helper exists, since the override calls into it.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChildHelper();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return scrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This copy is what gets shifted and passed on during a move, a lift or a cancel. The
        // original event is used for a touch down, where there is no shift yet.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        int actionMasked = MotionEventCompat.getActionMasked(event);
        boolean result = false;

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Reset on down so a shift from an earlier gesture does not carry over.
            nestedOffsetY = 0;
        }
        int y = (int) event.getY();
        trackedEvent.offsetLocation(0, nestedOffsetY);

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Going from y 500 to 480 gives 20, a request
                // to scroll the content down by 20.
                int deltaY = lastTouchY - y;

                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // What the parent consumed comes off the delta. Its shift of the view is added
                    // to both the event and the running offset.
                    deltaY -= scrollConsumed[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                // Subtracting the parent's shift stops the next delta from counting the view's own
                // movement.
                lastTouchY = y - scrollOffset[1];

                int oldY = getScrollY();
                // Clamps only at the top. At scrollY 5 with deltaY -20, the page takes -5 and -15
                // goes to the parent as unconsumed.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastTouchY -= scrollOffset[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // WebView scrolls using the shifted copy, not the raw event.
                result = super.onTouchEvent(trackedEvent);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                stopNestedScroll();
                result = super.onTouchEvent(trackedEvent);
                break;
        }
        // The copy made by obtain is recycled on every path, including actions that none of the
        // cases handle.
        trackedEvent.recycle();

        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return scrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        scrollingChildHelper.stopNestedScroll();
    }
}
