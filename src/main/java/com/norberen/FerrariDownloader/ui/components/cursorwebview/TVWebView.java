/*
 * A WebView whose scrollBy and scrollTo do nothing. Only scrollToUnchecked and scrollByDelta move
 * the page.
 */
package com.norberen.FerrariDownloader.ui.components.cursorwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TVWebView extends WebView {
    @Override
    public void scrollBy(int x, int y) {}

    @Override
    public void scrollTo(int x, int y) {}

    public void scrollToUnchecked(int x, int y) {
        super.scrollTo(x, y);
    }

    public void scrollByDelta(int x, int y) {
        // Adds the delta to the current scroll. At 0, 300, a call with 0, 50 scrolls to 0, 350.
        scrollToUnchecked(getScrollX() + x, getScrollY() + y);
    }

    public TVWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
