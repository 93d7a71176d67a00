// Stand-in for the pattern-lock library's hit cell view (lockerview.HitCellView): a filled
// circle with a ring in the hit colour, or in the error colour when the pattern is wrong.
// The int picks the ring width in dp.
package lockerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.ihsg.patternlocker.IHitCellView;

public final class HitCellView implements IHitCellView {
    public int fillColor = Color.WHITE;
    public int hitColor = Color.BLUE;
    public int errorColor = Color.RED;
    public final int lineWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HitCellView(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void draw(Canvas canvas, float x, float y, float radius, boolean isError) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(x, y, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(isError ? errorColor : hitColor);
        canvas.drawCircle(x, y, radius, paint);
    }
}
