/*
 * Turns a press and release that stay close together into a tap callback that receives the press
 * coordinates.
 */
package app.downloader;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

public final class TapListener implements View.OnTouchListener {
    private int touchSlop = 200;
    private final Function2 listener;
    private float downX;
    private float downY;

    public TapListener(Context context, final Function2 onClick) {
        listener = onClick;
        // Replaces the initial 200 with 6 dp in pixels, 18 px at 480 dpi.
        touchSlop = (int) DisplayUtils.dpToPx(6, context);
    }

    private boolean isWithinSlop(float x1, float x2, float y1, float y2) {
        // The movement on each axis must be at most touchSlop; a move of exactly touchSlop still
        // counts as a tap.
        return !(Math.abs(x1 - x2) > touchSlop) && !(Math.abs(y1 - y2) > touchSlop);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();
                if (isWithinSlop(downX, x, downY, y)) {
                    listener.invoke(downX, downY);
                }
                break;
            }
        }
        // Returning true claims every event, so the view gets no other touch handling, such as its
        // own click listener.
        return true;
    }
}
