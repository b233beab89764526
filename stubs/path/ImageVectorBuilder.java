// Stand-in for Compose's ImageVector.Builder under the name path.ImageVectorBuilder.
package path;

import java.util.List;

import graphics.Brush;

public final class ImageVectorBuilder extends vector.ImageVectorBuilder {
    public ImageVectorBuilder(String name, float width, float height, boolean autoMirror, int mask) {
        super(name, width, height, autoMirror, mask);
    }

    public static vector.ImageVectorBuilder addPath$default(vector.ImageVectorBuilder builder, List<?> nodes,
            String name, Brush fill, float fillAlpha, float strokeAlpha, float strokeWidth, int strokeCap,
            float strokeMiter, int mask) {
        return addPath(builder, nodes, name, fill, fillAlpha, strokeAlpha, strokeWidth, strokeCap, strokeMiter, mask);
    }
}
