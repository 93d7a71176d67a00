// Stand-in for the pattern-lock library (com.github.ihsg.patternlocker): the colours and line
// width the default cell views draw with. a: normal colour, b: line width, c: fill colour,
// d: hit colour.
package com.github.ihsg.patternlocker;

public final class DefaultStyleDecorator {
    public int a;
    public float b;
    public int c;
    public int d;

    public DefaultStyleDecorator(int normalColor, int fillColor, int hitColor, float lineWidth) {
        this.a = normalColor;
        this.c = fillColor;
        this.d = hitColor;
        this.b = lineWidth;
    }
}
