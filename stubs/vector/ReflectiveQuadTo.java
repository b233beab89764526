// Stand-in for Compose's PathNode.ReflectiveQuadTo under the name vector.ReflectiveQuadTo.
package vector;

public final class ReflectiveQuadTo extends path.PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(0, false, true);
        this.x = x;
        this.y = y;
    }
}
