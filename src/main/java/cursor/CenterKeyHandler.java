package cursor;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Tells a short select press from a long one: a release before the long-press timeout runs
 * onClick; holding the key past it runs onLongPress once, and the release then does nothing.
 */
public final class CenterKeyHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Function0 onClick;
    private final Function0 onLongPress;
    private boolean pressed;
    private boolean longPressed;
    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            onLongPress.invoke();
        }
    };

    public CenterKeyHandler(Function0 onClick, Function0 onLongPress) {
        this.onClick = onClick;
        this.onLongPress = onLongPress;
    }

    public void press() {
        pressed = true;
        longPressed = false;
        handler.removeCallbacks(longPressRunnable);
        handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
    }

    public void release() {
        handler.removeCallbacks(longPressRunnable);
        if (pressed && !longPressed) {
            onClick.invoke();
        }
        pressed = false;
    }
}
