// Stand-in for Compose's PathNode.MoveTo under the name vector.MoveTo.
package vector;

public final class MoveTo extends path.PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(0, false, false);
        this.x = x;
        this.y = y;
    }
}
