// Stand-in for Compose's Brush.horizontalGradient under the obfuscated-package name H0.Brush.
package H0;

import java.util.List;

import geometry.Offsets;

public final class Brush extends graphics.ShaderBrush {
    private Brush(List<?> colors, long start, long end) {
        super("linear gradient", colors, start, end, 0);
    }

    /** From x = 0 to x = infinity (the full width), at y = 0. */
    public static Brush horizontalGradient(List<?> colors) {
        return new Brush(colors, Offsets.of(0f, 0f), Offsets.of(Float.POSITIVE_INFINITY, 0f));
    }
}
