// Stand-in for the pattern-lock library (com.github.ihsg.patternlocker): the listener that
// PatternLockerView tells about a pattern being drawn. hitIndexList holds cell indexes 0..8
// (row * 3 + column) in the order the touch passed over them.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangedListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
