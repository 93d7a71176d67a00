/*
 * Draws one cell onto a canvas, with a flag for highlighted drawing.
 */
package app.grid.render;

import android.graphics.Canvas;

public interface CellRenderer {
    void drawCell(Canvas canvas, CellBean cellBean, boolean highlighted);
}
