// Stand-in for Compose's Brush.linearGradient(colors) under the name brushes.BrushFactory.
package brushes;

import java.util.List;

import geometry.Offsets;
import graphics.Brush;

public final class BrushFactory {
    private BrushFactory() {
    }

    /** From the top left corner to the bottom right (infinite offset = the far edge). */
    public static Brush create(List<?> colors) {
        return new Brush(colors, Offsets.of(0f, 0f), Offsets.of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY), 0);
    }
}
