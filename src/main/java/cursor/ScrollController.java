package cursor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.downloader.DisplayUtils;

import kotlin.jvm.functions.Function1;

/**
 * Moves the cursor while a D-pad key is held: after a short hold it moves on each tick, faster the
 * longer the key is held, one axis per held key. When the cursor reaches a bound it stops on that
 * axis and asks for the page to scroll in that direction.
 */
public final class ScrollController {
    private static final long HOLD_DELAY_MS = 150;
    private static final long TICK_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Function1 moveX;
    private final Function1 moveY;
    private final Function1 startScroll;
    private final float baseSpeed;
    private final float maxSpeed;
    private FocusDirection horizontal;
    private FocusDirection vertical;
    private CursorPosition position;
    private CursorBounds bounds;
    private int ticks;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticks++;
            float speed = Math.min(baseSpeed * (1 + ticks / 10F), maxSpeed);
            if (horizontal != null) {
                horizontal = step(horizontal, speed);
            }
            if (vertical != null) {
                vertical = step(vertical, speed);
            }
            if (horizontal != null || vertical != null) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public ScrollController(Context context, Function1 moveX, Function1 moveY, Function1 startScroll) {
        this.moveX = moveX;
        this.moveY = moveY;
        this.startScroll = startScroll;
        baseSpeed = DisplayUtils.dpToPx(2, context);
        maxSpeed = DisplayUtils.dpToPx(24, context);
    }

    /** A D-pad key went down with the cursor at position, inside bounds. */
    public void handleKey(int keyCode, CursorPosition position, CursorBounds bounds) {
        FocusDirection direction = FocusDirection.requireDirection(keyCode);
        this.position = position;
        this.bounds = bounds;
        if (direction.isHorizontal()) {
            horizontal = direction;
        } else {
            vertical = direction;
        }
        ticks = 0;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, HOLD_DELAY_MS);
    }

    public void haltHorizontal() {
        horizontal = null;
        stopIfIdle();
    }

    public void haltVertical() {
        vertical = null;
        stopIfIdle();
    }

    private void stopIfIdle() {
        if (horizontal == null && vertical == null) {
            handler.removeCallbacks(tick);
        }
    }

    /** Moves one axis; returns the direction while it can keep moving, else null. */
    private FocusDirection step(FocusDirection direction, float speed) {
        float delta;
        switch (direction) {
            case UP:
                delta = bounds.clampY(position.getY() - speed) - position.getY();
                break;
            case DOWN:
                delta = bounds.clampY(position.getY() + speed) - position.getY();
                break;
            case LEFT:
                delta = bounds.clampX(position.getX() - speed) - position.getX();
                break;
            default:
                delta = bounds.clampX(position.getX() + speed) - position.getX();
                break;
        }
        if (delta == 0) {
            startScroll.invoke(direction);
            return null;
        }
        direction.setHandled(true);
        if (direction.isHorizontal()) {
            moveX.invoke(delta);
        } else {
            moveY.invoke(delta);
        }
        return direction;
    }
}
