/*
 * A list view in which the media rewind key jumps the selection to the first row and fast forward
 * jumps it to the last row. Every other key goes to ListView.
 */
package com.norberen.FerrariDownloader.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ListView;

public class KeyAwareListView extends ListView {
    public KeyAwareListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
            setSelection(0);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            // With no adapter the key is still consumed but nothing moves. With a five-row adapter
            // the selection goes to index 4.
            if (getAdapter() != null) {
                setSelection(getAdapter().getCount() - 1);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
