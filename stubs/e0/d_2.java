// Stand-in for Compose's DrawScope under the obfuscated name e0.d_2: a recording scope that adds a
// short note per draw call to the node of its Canvas. e0.DrawScope and drawing.DrawScope extend it.
package e0;

import java.util.Locale;

import c0.AndroidPath;
import composehost.Node;
import geometry.Offsets;
import geometry.SizeMath;
import graphics.Brush;

public class d_2 {
    private final Node node;
    private final long size;
    private final float density;

    protected d_2(Node node, long size, float density) {
        this.node = node;
        this.size = size;
        this.density = density;
    }

    /** The packed size of the drawing area in pixels. */
    public final long getSize() {
        return size;
    }

    public final long f() {
        return size;
    }

    /** Pixels of a length in dp. */
    public final float toPx(int dp) {
        return dp * density;
    }

    public final void drawLine(long color, long start, long end, float strokeWidth) {
        note("line");
    }

    public final void drawCircle(long color, float radius, long center) {
        note("circle r=" + num(radius));
    }

    public final void drawRoundRect(long color, long topLeft, long rectSize, long cornerRadius) {
        note("round rect " + dims(rectSize) + " r=" + num(Offsets.x(cornerRadius)));
    }

    /** Fills or strokes a path; paint is a packed color (Long) or a graphics.Brush, style a Stroke or null. */
    public final void drawPath(AndroidPath path, Object paint, Object style) {
        StringBuilder note = new StringBuilder("path ").append(path.pointCount()).append(" points");
        if (style instanceof Stroke) {
            note.append(" stroke ").append(num(((Stroke) style).width));
        }
        if (paint instanceof Brush && !(paint instanceof graphics.SolidColor)) {
            note.append(" ").append(((Brush) paint).kind);
        }
        note(note.toString());
    }

    private void note(String text) {
        if (node != null) {
            node.notes.add(text);
        }
    }

    private static String dims(long packed) {
        return num(SizeMath.width(packed)) + "x" + num(SizeMath.height(packed));
    }

    private static String num(float v) {
        if (v == Math.rint(v) && !Float.isInfinite(v)) {
            return Long.toString((long) v);
        }
        return String.format(Locale.ROOT, "%.1f", v);
    }
}
