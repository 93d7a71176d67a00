/*
 * Mutable style values for cell drawing: four colors and a line width, with value-based equals and
 * hashCode over all five.
 */
package app.grid.render;

public final class DefaultStyle {
    public int normalColor;
    public int fillColor;
    public int hitColor;
    public int errorColor;
    public float lineWidth;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultStyle)) {
            return false;
        }
        DefaultStyle defaultStyle = (DefaultStyle) obj;
        // Colors compare as ints and lineWidth with Float.compare. Since every field is public and
        // mutable, changing one changes the hash of any instance used as a key.
        return this.normalColor == defaultStyle.normalColor && this.fillColor == defaultStyle.fillColor && this.hitColor == defaultStyle.hitColor && this.errorColor == defaultStyle.errorColor && Float.compare(this.lineWidth, defaultStyle.lineWidth) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.lineWidth) + ((Integer.hashCode(this.errorColor) + ((Integer.hashCode(this.hitColor) + ((Integer.hashCode(this.fillColor) + (Integer.hashCode(this.normalColor) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The label printed is DefaultStyleDecorator, not the class name.
        return "DefaultStyleDecorator(normalColor=" + this.normalColor + ", fillColor=" + this.fillColor + ", hitColor=" + this.hitColor + ", errorColor=" + this.errorColor + ", lineWidth=" + this.lineWidth + ')';
    }
}
