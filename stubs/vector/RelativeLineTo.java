// Stand-in for Compose's PathNode.RelativeLineTo under the name vector.RelativeLineTo.
package vector;

public final class RelativeLineTo extends path.PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(0, false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
