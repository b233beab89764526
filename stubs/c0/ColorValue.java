// Stand-in for Compose's Color (box and companion helpers) under the obfuscated-package name c0.ColorValue.
package c0;

import graphics.ColorValues;

public final class ColorValue extends graphics.Color {
    public static final long backgroundColor = ColorValues.WHITE;

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(long color, float alpha) {
        return ColorValues.withAlpha(color, alpha);
    }
}
