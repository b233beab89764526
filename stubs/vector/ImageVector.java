// Stand-in for Compose's ImageVector under the name vector.ImageVector: a named icon of path nodes.
// path.ComposeGlobalState and i0.g_2 extend it; the builders make i0.g_2 objects, so every icon is an
// instance of all three names.
package vector;

import java.util.List;

public class ImageVector {
    public final String name;
    public final float width;
    public final float height;
    public final boolean autoMirror;
    /** One entry per addPath: its nodes (path.PathSegment) and fill. */
    public final List<VectorPath> paths;

    protected ImageVector(String name, float width, float height, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** One path of an icon. */
    public static final class VectorPath {
        public final List<?> nodes;
        public final graphics.Brush fill;

        public VectorPath(List<?> nodes, graphics.Brush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }
}
