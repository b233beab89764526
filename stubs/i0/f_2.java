// Stand-in for Compose's ImageVector.Builder under the obfuscated name i0.f_2 (a = addPath, b = build).
package i0;

import java.util.List;

import graphics.Brush;

public final class f_2 extends vector.ImageVectorBuilder {
    public f_2(String name, float width, float height, boolean autoMirror, int mask) {
        super(name, width, height, autoMirror, mask);
    }

    public static vector.ImageVectorBuilder a(vector.ImageVectorBuilder builder, List<?> nodes, String name,
            Brush fill, float fillAlpha, float strokeAlpha, float strokeWidth, int strokeCap, float strokeMiter,
            int mask) {
        return addPath(builder, nodes, name, fill, fillAlpha, strokeAlpha, strokeWidth, strokeCap, strokeMiter, mask);
    }

    public g_2 b() {
        return build();
    }
}
