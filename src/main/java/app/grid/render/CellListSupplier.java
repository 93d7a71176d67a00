/*
 * Zero-argument factory chosen by kind: kinds 0, 1 and 2 each return PaintFactory.newPaint(), and
 * any other kind returns a new empty ArrayList.
 */
package app.grid.render;

import functions.PermissionAction;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CellListSupplier extends Lambda implements PermissionAction {
    public static final CellListSupplier ZERO_LIST = new CellListSupplier(0, 0);
    public static final CellListSupplier ONE_LIST = new CellListSupplier(0, 1);
    public static final CellListSupplier TWO_LIST = new CellListSupplier(0, 2);
    public static final CellListSupplier DEFAULT_LIST = new CellListSupplier(0, 3);
    public final int kind;

    public CellListSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // functions.PermissionAction
    public final Object create() {
        switch (this.kind) {
            case 0:
                return PaintFactory.newPaint();
            case 1:
                return PaintFactory.newPaint();
            case 2:
                return PaintFactory.newPaint();
            default:
                return new ArrayList();
        }
    }
}
