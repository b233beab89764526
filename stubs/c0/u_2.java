// Stand-in for Compose's Color.Companion (Black, White, Unspecified, copy with alpha) under the
// obfuscated name c0.u_2.
package c0;

import graphics.ColorValues;

public final class u_2 {
    public static final long b = ColorValues.BLACK;
    public static final long c = ColorValues.WHITE;
    public static final long g = ColorValues.unspecified;

    private u_2() {
    }

    public static long b(long color, float alpha) {
        return ColorValues.withAlpha(color, alpha);
    }
}
