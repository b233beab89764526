// Stand-in for Compose's PathNode.RelativeHorizontalTo under the name vector.RelativeHorizontalTo.
package vector;

public final class RelativeHorizontalTo extends path.PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(0, false, false);
        this.dx = dx;
    }
}
