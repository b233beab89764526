// Stand-in for Compose's ImageVector.Builder under the name vector.ImageVectorBuilder; the other
// builder names (path.ImageVectorBuilder, path.VectorBuilder, path.IconBuilder, i0.f_2) extend it.
package vector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import graphics.Brush;
import i0.g_2;

public class ImageVectorBuilder {
    private final String name;
    private final float width;
    private final float height;
    private final boolean autoMirror;
    private final List<ImageVector.VectorPath> paths = new ArrayList<>();

    /** A builder for an icon of width x height dp (the viewport has the same size); mask is unused. */
    public ImageVectorBuilder(String name, float width, float height, boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.autoMirror = autoMirror;
    }

    /** Adds a path of nodes filled with fill; the stroke and alpha arguments are not kept. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<?> nodes, String name, Brush fill,
            float fillAlpha, float strokeAlpha, float strokeWidth, int strokeCap, float strokeMiter, int mask) {
        builder.paths.add(new ImageVector.VectorPath(new ArrayList<>(nodes), fill));
        return builder;
    }

    public final g_2 build() {
        return new g_2(name, width, height, autoMirror, Collections.unmodifiableList(new ArrayList<>(paths)));
    }
}
