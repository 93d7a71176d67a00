// Stand-in for the pattern-lock library (com.github.ihsg.patternlocker): the default look of an
// untouched cell, a ring in the style's normal colour. b is its style.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DefaultLockerNormalCellView implements INormalCellView {
    public final DefaultStyleDecorator b;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerNormalCellView(DefaultStyleDecorator style) {
        this.b = style;
    }

    @Override
    public void draw(Canvas canvas, float x, float y, float radius) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(b.b);
        paint.setColor(b.a);
        canvas.drawCircle(x, y, radius, paint);
    }
}
