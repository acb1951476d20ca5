package cursor;

import android.view.KeyEvent;

/**
 * A D-pad direction. handled is cleared when a step in this direction found nothing to move, and
 * set again when the cursor or the page moves, so a second blocked step can hand focus away.
 */
public enum FocusDirection {
    UP, DOWN, LEFT, RIGHT;

    private boolean handled = true;

    /** The direction of a D-pad key, or null for any other key. */
    public static FocusDirection fromKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return RIGHT;
            default:
                return null;
        }
    }

    public static FocusDirection requireDirection(int keyCode) {
        FocusDirection direction = fromKeyCode(keyCode);
        if (direction == null) {
            throw new IllegalArgumentException("Not a direction key: " + keyCode);
        }
        return direction;
    }

    public boolean isHorizontal() {
        return this == LEFT || this == RIGHT;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
