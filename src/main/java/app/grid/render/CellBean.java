/*
 * Record for one grid cell: id, integer coordinates, drawing center and radius, plus a mutable
 * isHit flag. equals, hashCode and toString all cover the same seven fields.
 */
package app.grid.render;

public final class CellBean {
    public final int id, x, y;
    public final float centerX, centerY, radius;
    public boolean isHit;

    public CellBean(int id, int x, int y, float centerX, float centerY, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.isHit = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellBean)) {
            return false;
        }
        CellBean cellBean = (CellBean) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which ==
        // would not.
        return this.id == cellBean.id && this.x == cellBean.x && this.y == cellBean.y && Float.compare(this.centerX, cellBean.centerX) == 0 && Float.compare(this.centerY, cellBean.centerY) == 0 && Float.compare(this.radius, cellBean.radius) == 0 && this.isHit == cellBean.isHit;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds isHit last as 1 or 0.
        // Because isHit is part of the hash, flipping it while the cell sits in a hash-based set
        // or map breaks lookup.
        return (this.isHit ? 1 : 0) + ((Float.hashCode(this.radius) + ((Float.hashCode(this.centerY) + ((Float.hashCode(this.centerX) + ((Integer.hashCode(this.y) + ((Integer.hashCode(this.x) + (Integer.hashCode(this.id) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CellBean(id=" + this.id + ", x=" + this.x + ", y=" + this.y + ", centerX=" + this.centerX + ", centerY=" + this.centerY + ", radius=" + this.radius + ", isHit=" + this.isHit + ')';
    }
}
