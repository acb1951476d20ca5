/*
 * Shows a string resource resolved through DeviceType.getLocalizedString. The resource comes
 * either from the layout's styled attributes at inflation or from a later call to
 * setDeviceSpecificText.
 */
package com.norberen.FerrariDownloader.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.attrs.StyleableAttrIds;
import kotlin.jvm.internal.Intrinsics;
import app.downloader.DeviceType;

public final class DeviceResolvingTextView extends AppCompatTextView {
    public DeviceResolvingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrIds.deviceResolvingTextView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        // Index 0 is the first attribute in StyleableAttrIds.deviceResolvingTextView. A result of
        // 0 means no resource was given, and then the constructor sets no text.
        int resourceId = a.getResourceId(0, 0);
        // Only the int id is kept, so the TypedArray can be recycled before the text is resolved.
        a.recycle();
        if (resourceId != 0) {
            setDeviceSpecificText(resourceId);
        }
    }

    /**
     * Can be called at any time to replace the shown text. The id goes unchecked to
     * getLocalizedString with this view's context.
     */
    public final void setDeviceSpecificText(int resId) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        setText(DeviceType.getLocalizedString(context, resId));
    }
}
