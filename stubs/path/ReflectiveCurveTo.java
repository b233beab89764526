// Stand-in for Compose's PathNode.ReflectiveCurveTo under the name path.ReflectiveCurveTo.
package path;

public final class ReflectiveCurveTo extends vector.ReflectiveCurveTo {
    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
