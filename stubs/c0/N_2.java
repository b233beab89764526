// Stand-in for Compose's ColorKt (Color(long)) and RectangleShape under the obfuscated name c0.N_2.
package c0;

import graphics.ColorValues;
import graphics.Shape;

public final class N_2 {
    public static final Shape a_3 = x.d_2.RECTANGLE;

    private N_2() {
    }

    public static long d(long argb) {
        return ColorValues.fromArgb(argb);
    }
}
