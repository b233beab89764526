// Stand-in for Compose's PathNode.RelativeMoveTo under the name vector.RelativeMoveTo.
package vector;

public final class RelativeMoveTo extends path.PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(0, false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
