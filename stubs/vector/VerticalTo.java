// Stand-in for Compose's PathNode.VerticalTo under the name vector.VerticalTo.
package vector;

public class VerticalTo extends path.PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(0, false, false);
        this.y = y;
    }
}
