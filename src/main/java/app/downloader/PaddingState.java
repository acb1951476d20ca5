/*
 * Saves a view's four paddings and reapplies them later, in left, top, right, bottom order;
 * restoring before any save applies zeros, and null views are ignored.
 */
package app.downloader;

import android.view.View;

public class PaddingState {
    private int[] paddings = {0, 0, 0, 0};

    public void savePadding(View view) {
        if (view == null) return;
        paddings[0] = view.getPaddingLeft();
        paddings[1] = view.getPaddingTop();
        paddings[2] = view.getPaddingRight();
        paddings[3] = view.getPaddingBottom();
    }

    public void restorePadding(View view) {
        if (view == null) return;
        view.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
    }
}
