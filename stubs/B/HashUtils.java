// Stand-in for Compose's DrawScope default-argument draw helpers (drawLine, drawCircle, drawPath)
// under the name B.HashUtils.
package B;

import c0.AndroidPath;
import e0.Stroke;
import e0.d_2;
import graphics.Brush;

public final class HashUtils {
    private HashUtils() {
    }

    public static void drawLine(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.drawLine(color, start, end, strokeWidth);
    }

    public static void drawCircle(d_2 scope, long color, float radius, long center, int mask) {
        scope.drawCircle(color, radius, center);
    }

    public static void drawPathWithBrush(d_2 scope, AndroidPath path, Brush brush, float alpha, Object style, int mask) {
        scope.drawPath(path, brush, style);
    }

    public static void drawStrokedPath(d_2 scope, AndroidPath path, long color, Stroke style, int mask) {
        scope.drawPath(path, color, style);
    }
}
