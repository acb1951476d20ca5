/*
 * Clickable span that, when tapped, performs actionId on the stored AccessibilityNodeInfoCompat
 * and passes its spanId in a Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilitySpan extends ClickableSpan {

    private final int spanId;
    private final AccessibilityNodeInfoCompat listener;
    private final int actionId;

    public AccessibilitySpan(int spanId, AccessibilityNodeInfoCompat listener, int actionId) {

        super();

        this.spanId = spanId;
        this.listener = listener;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        Bundle info = new Bundle();
        // spanId is the only extra sent, so the action gets no other data about the clicked
        // widget.
        info.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        listener.performAction(actionId, info);

    }
}
