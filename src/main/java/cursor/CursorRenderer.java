package cursor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.downloader.DisplayUtils;

/**
 * Draws the cursor: a filled dot with a dark ring, so it shows on light and dark pages.
 */
public final class CursorRenderer {
    private final int cursorSize;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CursorRenderer(Context context) {
        cursorSize = (int) DisplayUtils.dpToPx(8, context);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(Color.DKGRAY);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(cursorSize / 4F);
    }

    /** The cursor's radius in pixels. */
    public int getCursorSize() {
        return cursorSize;
    }

    public void draw(Canvas canvas, CursorPosition position) {
        canvas.drawCircle(position.getX(), position.getY(), cursorSize, fillPaint);
        canvas.drawCircle(position.getX(), position.getY(), cursorSize, ringPaint);
    }
}
