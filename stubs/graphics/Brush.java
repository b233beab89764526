// Stand-in for Compose's Brush under the name graphics.Brush; its public constructor makes a linear
// gradient (colors, start and end offsets, tile mode). Solid colors and other gradients extend it.
package graphics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Brush {
    /** "solid", "linear gradient", "radial gradient". */
    public final String kind;
    /** Packed colors. */
    public final List<Long> colors;
    public final long start;
    public final long end;
    public final int tileMode;

    public Brush(List<?> colors, long start, long end, int tileMode) {
        this("linear gradient", colors, start, end, tileMode);
    }

    protected Brush(String kind, List<?> colors, long start, long end, int tileMode) {
        List<Long> packed = new ArrayList<>();
        for (Object color : colors) {
            packed.add(ColorValues.unbox(color));
        }
        this.kind = kind;
        this.colors = Collections.unmodifiableList(packed);
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }

    @Override
    public String toString() {
        return colors.size() == 1 ? kind + " " + ColorValues.colorToString(colors.get(0))
                : kind + " " + colors.size() + " colors";
    }
}
