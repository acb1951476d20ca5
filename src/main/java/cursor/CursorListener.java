package cursor;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * What the cursor overlay reports to the page under it.
 */
public interface CursorListener {
    /** A click at the position: a short select press, or a tap on the screen. */
    void onCursorMove(CursorPosition cursorPosition);

    /** A long select press at the position. */
    void onCursorRelease(CursorPosition cursorPosition);

    /** The cursor is blocked at an edge; true while the page scrolled in that direction. */
    boolean onDirectionKey(FocusDirection direction);

    void onButtonRelease(int keyCode);

    /** A key the overlay does not use, on key down and on key up. */
    void onUnhandledKey(int keyCode, KeyEvent event);

    void onTouchEvent(MotionEvent event);
}
