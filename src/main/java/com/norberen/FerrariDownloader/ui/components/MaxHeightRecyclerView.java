/*
 * A RecyclerView whose measured height is capped at the usable height DisplayUtils reports for its
 * hosting Activity. All other measuring is left to RecyclerView.
 */
package com.norberen.FerrariDownloader.ui.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.DisplayUtils;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Stays Integer.MAX_VALUE, meaning no cap, when the context passed in is not an Activity.
     */
    int maxHeight = Integer.MAX_VALUE;

    private void resolveMaxHeight(Context context) {
        if (context instanceof Activity)
            maxHeight = DisplayUtils.getUsableHeight((Activity) context);

    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resolveMaxHeight(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cap is applied after the normal measure and keeps the width. A measured height of
        // 2000 against a cap of 1500 becomes 1500.
        if (getMeasuredHeight() > maxHeight)
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
    }
}
