// Stand-in for Compose's PathNode.HorizontalTo under the name path.HorizontalLineTo.
package path;

public final class HorizontalLineTo extends vector.HorizontalTo {
    public HorizontalLineTo(float x) {
        super(x);
    }
}
