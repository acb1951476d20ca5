package cursor;

/**
 * Where the cursor stands, in view pixels.
 */
public final class CursorPosition {
    /** One step of a single D-pad press. */
    public static final float STEP = 20.0F;

    private float x;
    private float y;

    public CursorPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void moveX(float delta) {
        x += delta;
    }

    public void moveY(float delta) {
        y += delta;
    }

    /**
     * Takes one step in the direction, kept inside the bounds. Returns true when the cursor
     * already stood at the bound, so it could not move.
     */
    public boolean move(FocusDirection direction, CursorBounds bounds) {
        float oldX = x;
        float oldY = y;
        switch (direction) {
            case UP:
                y = bounds.clampY(y - STEP);
                break;
            case DOWN:
                y = bounds.clampY(y + STEP);
                break;
            case LEFT:
                x = bounds.clampX(x - STEP);
                break;
            case RIGHT:
                x = bounds.clampX(x + STEP);
                break;
        }
        boolean blocked = x == oldX && y == oldY;
        if (!blocked) {
            direction.setHandled(true);
        }
        return blocked;
    }
}
