/*
 * Keeps a style and a lazily created paint from CellListSupplier.TWO_LIST, and forces that paint
 * at construction so it is already set to FILL.
 */
package app.grid.render;

import android.graphics.Paint;

import base.LazyValue;

public final class PaintHolder implements CellDecorator {
    public final DefaultStyle style;
    public final LazyValue fillPaint;

    public PaintHolder(DefaultStyle defaultStyle) {
        this.style = defaultStyle;
        LazyValue lazyPaint = new LazyValue(CellListSupplier.TWO_LIST);
        this.fillPaint = lazyPaint;
        ((android.graphics.Paint) lazyPaint.get()).setStyle(Paint.Style.FILL);
    }
}
