/*
 * Returns a new Paint on each call with anti-aliasing and dithering on, which the caller then owns
 * and may reconfigure.
 */
package app.grid.render;

import android.graphics.Paint;

/** New paints for the pattern grid: anti-aliased and dithered. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static Paint newPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        return paint;
    }
}
