// Stand-in for the pattern-lock library (com.github.ihsg.patternlocker): draws a cell that the
// touch has passed over, in the error style when the pattern was marked wrong.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface IHitCellView {
    void draw(Canvas canvas, float x, float y, float radius, boolean isError);
}
