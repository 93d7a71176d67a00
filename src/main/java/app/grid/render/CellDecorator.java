package app.grid.render;

/** A holder of what a grid cell is drawn with. */
public interface CellDecorator {
}
