package cursor;

/**
 * The area the cursor may stand in, in view pixels.
 */
public final class CursorBounds {
    private final float minX;
    private final float maxX;
    private final float minY;
    private final float maxY;

    public CursorBounds(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public float getMinX() {
        return minX;
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMinY() {
        return minY;
    }

    public float getMaxY() {
        return maxY;
    }

    /** Where a position on the x axis lands inside the bounds. */
    public float clampX(float x) {
        return Math.max(minX, Math.min(x, maxX));
    }

    public float clampY(float y) {
        return Math.max(minY, Math.min(y, maxY));
    }
}
