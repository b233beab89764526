// Stand-in for Compose's PathNode.RelativeVerticalTo under the name vector.RelativeVerticalTo.
package vector;

public final class RelativeVerticalTo extends path.PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(0, false, false);
        this.dy = dy;
    }
}
