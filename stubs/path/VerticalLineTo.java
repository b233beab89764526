// Stand-in for Compose's PathNode.VerticalTo under the name path.VerticalLineTo.
package path;

public final class VerticalLineTo extends vector.VerticalTo {
    public VerticalLineTo(float y) {
        super(y);
    }
}
