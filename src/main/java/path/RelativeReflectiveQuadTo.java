/*
 * Immutable path segment holding a single relative offset, dx and dy, with value equality, hashing
 * and toString.
 */
package path;

import app.lookup.LayoutKt;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) obj;
        // Float.compare counts NaN as equal to itself and keeps 0.0f apart from -0.0f, consistent
        // with hashCode.
        if (Float.compare(this.dx, relativeReflectiveQuadTo.dx) != 0 || Float.compare(this.dy, relativeReflectiveQuadTo.dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bits of dx times 31 plus the bits of dy: dx = 0f and dy = 1f give 0 * 31 +
        // 0x3F800000 = 1065353216.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return LayoutKt.finishToString(sb, this.dy, ')');
    }
}
