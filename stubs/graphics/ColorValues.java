// Stand-in for Compose's Color helpers (packed sRGB colors) under the name graphics.ColorValues; the
// other color names of the app delegate here.
package graphics;

import java.util.Locale;

public final class ColorValues {
    /** Packed value of an unspecified color. */
    public static final long unspecified = 16L;
    public static final long neutral = unspecified;
    public static final long solidFill = pack(0xFF000000);
    public static final int stable = 0;

    public static final long BLACK = pack(0xFF000000);
    public static final long WHITE = pack(0xFFFFFFFF);

    private ColorValues() {
    }

    /** Packs an ARGB int as an sRGB color: the ARGB bits in the high 32 bits. */
    public static long pack(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Packs the low 32 bits of an ARGB long (Color(0xFF112233) in Kotlin). */
    public static long fromArgb(long argb) {
        return pack((int) argb);
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3FL) == 0L;
    }

    public static int toArgb(long color) {
        return isSrgb(color) ? (int) (color >>> 32) : 0;
    }

    public static float alphaOf(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255.0f;
    }

    public static long withAlpha(long color, float alpha) {
        if (!isSrgb(color)) {
            return color;
        }
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255.0f)));
        return pack((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }

    public static int colorHash(long color) {
        return Long.hashCode(color);
    }

    public static String colorToString(long color) {
        if (color == unspecified) {
            return "Color.Unspecified";
        }
        return String.format(Locale.ROOT, "Color(#%08X)", toArgb(color));
    }

    /** The packed value of a boxed color (graphics.Color and its aliases) or a Long. */
    public static long unbox(Object color) {
        if (color instanceof Color) {
            return ((Color) color).value;
        }
        if (color instanceof Number) {
            return ((Number) color).longValue();
        }
        throw new IllegalArgumentException("not a color: " + color);
    }
}
