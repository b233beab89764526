// Stand-in for Compose's Color (box and companion constants) under the name graphics.ColorValue.
package graphics;

public final class ColorValue extends Color {
    public static final long WHITE = ColorValues.WHITE;
    public static final long BLACK = ColorValues.BLACK;

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(long color, float alpha) {
        return ColorValues.withAlpha(color, alpha);
    }
}
