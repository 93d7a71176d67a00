// Stand-in for the pattern-lock library (com.github.ihsg.patternlocker): draws a cell that the
// touch has not passed over.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface INormalCellView {
    void draw(Canvas canvas, float x, float y, float radius);
}
