/*
 * Holds a fixed array of nine integer attribute ids in one shared constant.
 */
package app.grid.render;

public abstract class ColorResources {
    public static final int[] ATTR_IDS = {2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528};
}
