// Stand-in for Compose's PathNode.LineTo under the name vector.LineTo.
package vector;

public final class LineTo extends path.PathSegment {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(0, false, false);
        this.x = x;
        this.y = y;
    }
}
