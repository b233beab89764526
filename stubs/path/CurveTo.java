// Stand-in for Compose's PathNode.CurveTo under the name path.CurveTo.
package path;

public final class CurveTo extends vector.CurveTo {
    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
