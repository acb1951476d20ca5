/*
 * Draws a movable cursor and turns remote-control keys and touches into events for a
 * CursorListener. ScrollController receives D-pad key downs together with callbacks that move the
 * shared cursorPosition on each axis and one that starts a repeating scroll. D-pad key ups step
 * the cursor once and stop scrolling on that axis. Select keys show the cursor and drive
 * CenterKeyHandler, whose callbacks report the current position. Touches hide the drawn cursor and
 * go through TapListener, which reports touch coordinates as cursor moves.
 */
package com.norberen.FerrariDownloader.ui.components.cursorwebview;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import cursor.CenterKeyHandler;
import cursor.CursorBounds;
import cursor.CursorListener;
import cursor.CursorPosition;
import cursor.CursorRenderer;
import cursor.CursorVisibility;
import cursor.ScrollController;

import app.downloader.TapListener;

import logging.Logger;

import app.util.Func0;
import app.util.Func1;
import app.util.Func2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public final class CursorOverlay extends View {
    private final CenterKeyHandler centerKeyHandler;
    private final CursorRenderer cursorRenderer;
    /**
     * Gets every event in onTouchEvent. Its CursorMoveCallback reports the x and y it is given.
     */
    private final TapListener gestureDetector;
    private CursorListener cursorListener;
    private final ScrollController scrollController;
    /**
     * Set through setDrawCursor. In onDraw it is combined with touchActive to decide whether the
     * cursor is painted.
     */
    private boolean drawCursor;
    /**
     * Set true by any touch and false by any key down. The cursor stays hidden during touch use
     * and comes back on the first redraw after a key.
     */
    private boolean touchActive;
    /**
     * Bound to the looper of the thread that builds the view. startScroll posts its repeating
     * runnable here.
     */
    private final Handler scrollHandler = new Handler();
    /**
     * The single mutable position shared by drawing, the scroll callbacks, key-up steps and the
     * select press callbacks. It starts at 250, 250.
     */
    private final CursorPosition cursorPosition = new CursorPosition(250.0F, 250.0F);
    /**
     * Each axis flag is set true when a D-pad key on that axis is released and false when a scroll
     * on that axis starts. The scroll runnable stops reposting once its axis is flagged.
     */
    private boolean scrollCancelledX;
    private boolean scrollCancelledY;

    public CursorOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CursorOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        gestureDetector = new TapListener(context, new CursorMoveCallback());
        class PressDownCallback extends Lambda implements Func0 {
            PressDownCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                dispatchPressDown();
                return Unit.INSTANCE;
            }

            public final void dispatchPressDown() {
                CursorListener listener = CursorOverlay.this.getListener();
                if (listener != null) {
                    listener.onCursorMove(CursorOverlay.this.cursorPosition);
                }
            }
        }

        class PressUpCallback extends Lambda implements Func0 {
            PressUpCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                dispatchPressUp();
                return Unit.INSTANCE;
            }

            public final void dispatchPressUp() {
                CursorListener listener = CursorOverlay.this.getListener();
                if (listener != null) {
                    listener.onCursorRelease(CursorOverlay.this.cursorPosition);
                }
            }
        }
        // A short select press reaches the listener as onCursorMove (a click), a long one as
        // onCursorRelease, both at the current cursor position.
        centerKeyHandler = new CenterKeyHandler(new PressDownCallback(), new PressUpCallback());
        // Its cursor size also sets the edge margin used in getCursorBoundaries.
        cursorRenderer = new CursorRenderer(context);
        class ScrollXCallback extends Lambda implements Func1 {
            ScrollXCallback() {
                super(1);
            }

            /**
             * Moves by the given delta, then invalidates so onDraw paints the cursor at its new
             * place.
             */
            public final void moveCursorX(float delta) {
                CursorOverlay.this.cursorPosition.moveX(delta);
                CursorOverlay.this.invalidate();
            }

            @Override
            public Object invoke(Object p1) {
                moveCursorX(((Number) p1).floatValue());
                return Unit.INSTANCE;
            }
        }

        class ScrollYCallback extends Lambda implements Func1 {
            ScrollYCallback() {
                super(1);
            }

            public final void moveCursorY(float delta) {
                CursorOverlay.this.cursorPosition.moveY(delta);
                CursorOverlay.this.invalidate();
            }

            @Override
            public Object invoke(Object p1) {
                moveCursorY(((Number) p1).floatValue());
                return Unit.INSTANCE;
            }
        }

        class ScrollDirectionCallback extends Lambda implements Func1 {
            ScrollDirectionCallback() {
                super(1);
            }

            /**
             * ScrollController calls this to begin a continuous scroll in one direction.
             */
            public final void startScrollAction(cursor.FocusDirection direction) {
                Intrinsics.checkNotNullParameter(direction, "it");
                CursorOverlay.this.startScroll(direction);
            }

            @Override
            public Object invoke(Object p1) {
                startScrollAction((cursor.FocusDirection) p1);
                return Unit.INSTANCE;
            }
        }

        // ScrollController gets the key, the position and the bounds from onKeyDown, and reports
        // back only through these three callbacks.
        scrollController = new ScrollController(context, new ScrollXCallback(), new ScrollYCallback(), new ScrollDirectionCallback());
    }

    public boolean getScrollCancelledX() {
        return scrollCancelledX;
    }

    public void setScrollCancelledX(boolean scrollCancelledX) {
        this.scrollCancelledX = scrollCancelledX;
    }

    public boolean getScrollCancelledY() {
        return scrollCancelledY;
    }

    public void setScrollCancelledY(boolean scrollCancelledY) {
        this.scrollCancelledY = scrollCancelledY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing is painted while a touch is in progress or before setDrawCursor(true).
        if (drawCursor && !touchActive) {
            cursorRenderer.draw(canvas, cursorPosition);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Cleared before the action check, so even a key that is then ignored ends touch mode.
        touchActive = false;

        // Auto-repeats of a held key return false untouched. Only the first down of a press is
        // acted on, so holding a D-pad key does not restart the scroll.
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() != 0)
            return false;

        Logger.printer.debug("KeyDown %s", keyCode);

        switch (keyCode) {
            // These keys are consumed on down and acted on only on up, where onButtonRelease
            // receives them.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_MOVE_HOME:
            case KeyEvent.KEYCODE_MOVE_END:
                return true;

            // Shows the cursor at its position and starts a press that onKeyUp ends.
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                CursorVisibility.show(this, cursorPosition);
                centerKeyHandler.press();
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cursor.FocusDirection.requireDirection(keyCode);
                // ScrollController receives the key, the shared position and the current bounds.
                // It moves the cursor or starts a scroll through the constructor's callbacks.
                scrollController.handleKey(keyCode, cursorPosition, getCursorBoundaries());
                return true;

            // Consumed here and reported to the listener on release.
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_BACK:
                return true;

            // Any other key is reported to the listener on both down and up, and is consumed
            // either way.
            default:
                if (cursorListener != null)
                    cursorListener.onUnhandledKey(keyCode, event);
                return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event.getAction() != KeyEvent.ACTION_UP)
            return false;

        Logger.printer.debug("KeyUp %s", keyCode);
        // Looked up before the switch. Only the D-pad branch needs it to be non-null.
        cursor.FocusDirection direction = cursor.FocusDirection.fromKeyCode(keyCode);

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_MOVE_HOME:
            case KeyEvent.KEYCODE_MOVE_END:
                Logger.printer.info("Button %s", keyCode);
                if (cursorListener != null)
                    cursorListener.onButtonRelease(keyCode);
                return true;

            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // Hides the cursor and ends the press started in onKeyDown.
                CursorVisibility.hide(this);
                centerKeyHandler.release();
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                Intrinsics.checkNotNull(direction);
                // On release the cursor takes one step within the bounds. If it stood at the bound
                // and the listener did not handle the direction, the direction is marked unhandled.
                if (cursorPosition.move(direction, getCursorBoundaries()) && cursorListener != null) {
                    if (!cursorListener.onDirectionKey(direction))
                        direction.setHandled(false);
                }
                // Only the released key's axis stops. Releasing left leaves a running vertical
                // scroll going.
                if (direction.isHorizontal())
                    cancelScrollX();
                else
                    cancelScrollY();
                // Returns false even though the key was acted on, so the caller sees a D-pad
                // release as unhandled.
                return false;

            default:
                Logger.printer.info("Other key: %s", keyCode);
                if (cursorListener != null)
                    cursorListener.onUnhandledKey(keyCode, event);
                return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Logger.printer.debug("OnTouchEvent");
        // Marks touch mode and redraws so the cursor disappears at once.
        touchActive = true;
        invalidate();
        if (cursorListener != null)
            cursorListener.onTouchEvent(event);
        // The listener sees each raw event first, and TapListener's answer is what this view
        // returns.
        return gestureDetector.onTouch(this, event);
    }

    /**
     * Halts horizontal motion in ScrollController and flags the axis so a pending scroll runnable
     * does not post again.
     */
    private void cancelScrollX() {
        scrollController.haltHorizontal();
        scrollCancelledX = true;
    }

    private void cancelScrollY() {
        scrollController.haltVertical();
        scrollCancelledY = true;
    }

    /**
     * The axis flag is cleared before the first post. Otherwise the flag left by the previous key
     * release would end the new scroll after one run.
     */
    private void startScroll(cursor.FocusDirection direction) {
        if (direction.isHorizontal())
            scrollCancelledX = false;
        else
            scrollCancelledY = false;
        Logger.printer.info("Starting to scroll %s", direction);
        // Keeps scrolling every 5 ms until cancelled or the listener stops consuming
        Runnable scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // With no listener the chain ends after the first run. Each run asks the listener
                // once and reposts only while the axis flag is clear and the listener returned
                // true.
                if (getListener() != null) {
                    CursorListener listener = getListener();
                    Intrinsics.checkNotNull(listener);
                    boolean consumed = listener.onDirectionKey(direction);
                    if (((direction.isHorizontal() && !getScrollCancelledX()) || (!direction.isHorizontal() && !getScrollCancelledY())) && consumed) {
                        scrollHandler.postDelayed(this, 5);
                    }
                }
            }
        };
        scrollHandler.post(scrollRunnable);
    }

    /**
     * Insets every edge by twice the cursor size, with the x range first and then the y range. For
     * a cursor size of 10 on a 1920x1080 view, x runs from 20 to 1900 and y from 20 to 1060.
     */
    private CursorBounds getCursorBoundaries() {
        return new CursorBounds(cursorRenderer.getCursorSize() * 2, getWidth() - cursorRenderer.getCursorSize() * 2, cursorRenderer.getCursorSize() * 2, getHeight() - cursorRenderer.getCursorSize() * 2);
    }

    /**
     * getListener, setCursorListener and setListener all use one field. Passing null turns off
     * every listener report.
     */
    public CursorListener getListener() {
        return cursorListener;
    }

    public void setCursorListener(CursorListener listener) {
        cursorListener = listener;
    }

    /**
     * Invalidates so the change shows at once. CursorWebview calls this with the web view's focus
     * state.
     */
    public void setDrawCursor(boolean draw) {
        drawCursor = draw;
        invalidate();
    }

    public void setListener(CursorListener listener) {
        cursorListener = listener;
    }

    /**
     * Adapts TapListener's two-argument callback. The boxed numbers are read as floats and sent as
     * a new CursorPosition, so cursorPosition itself is left unchanged.
     */
    private class CursorMoveCallback extends Lambda implements Func2 {
        CursorMoveCallback() {
            super(2);
        }

        public final void dispatchCursorMove(float x, float y) {
            CursorListener listener = CursorOverlay.this.getListener();
            if (listener != null) {
                listener.onCursorMove(new CursorPosition(x, y));
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            dispatchCursorMove(((Number) p1).floatValue(), ((Number) p2).floatValue());
            return Unit.INSTANCE;
        }
    }
}
