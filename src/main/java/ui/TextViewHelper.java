package ui;

import android.widget.TextView;

import androidx.annotation.StringRes;

import app.downloader.DeviceType;

public abstract class TextViewHelper {
    /**
     * Sets the device-specific wording of the string, as DeviceResolvingTextView does. When that
     * lookup fails, the plain string is set.
     */
    public static void setTextRes(TextView textView, @StringRes int resId) {
        final String text = DeviceType.getLocalizedString(textView.getContext(), resId);
        if (text == null)
            textView.setText(resId);
        else
            textView.setText(text);
    }
}
