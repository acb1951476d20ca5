/*
 * An edit text in which D-pad up and down first move the caret to the start or end of the text.
 * The key passes on only once the caret is already there.
 */
package com.norberen.FerrariDownloader.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TvCompatibleEditText extends AppCompatEditText {
    public TvCompatibleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // With the caret already at 0, returning false leaves the key unhandled, so focus can
            // leave the field upward.
            if (getSelectionStart() == 0)
                return false;
            setSelection(0);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // A null Editable counts as length 0. For "abc", the first down press moves the caret
            // to 3 and the second returns false.
            int textEnd = (getText() != null) ? getText().length() : 0;
            if (getSelectionEnd() == textEnd)
                return false;

            setSelection(textEnd);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
