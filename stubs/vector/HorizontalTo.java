// Stand-in for Compose's PathNode.HorizontalTo under the name vector.HorizontalTo.
package vector;

public class HorizontalTo extends path.PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(0, false, false);
        this.x = x;
    }
}
