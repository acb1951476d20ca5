package cursor;

import android.view.View;

/**
 * Press feedback of the select key: the view shows as pressed at the cursor while the key is down.
 */
public final class CursorVisibility {
    private CursorVisibility() {
    }

    public static void show(View view, CursorPosition position) {
        view.drawableHotspotChanged(position.getX(), position.getY());
        view.setPressed(true);
        view.invalidate();
    }

    public static void hide(View view) {
        view.setPressed(false);
        view.invalidate();
    }
}
