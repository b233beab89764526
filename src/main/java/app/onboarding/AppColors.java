/*
 * Holds the app's palette as packed color longs. The static block builds each one once with
 * ColorFactory.fromLong. Alias fields and getters then expose those same values under more names,
 * and two methods make gradient brushes from pairs of them. Many aliases read one base field, so
 * changing a base value changes every alias that reads it.
 */
package app.onboarding;

import java.util.List;

import brushes.BrushFactory;
import collections.CollectionUtils;
import graphics.Brush;
import graphics.Color;
import graphics.ColorFactory;

public abstract class AppColors {
    public static final int $stable = 0;
    public static final long colorAccent;
    public static final long colorBorder;
    public static final long colorDark;
    public static final long colorError;
    public static final long colorInfo;
    public static final long colorLight;
    public static final long colorMuted;
    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorSuccess;
    public static final long colorSurface;
    public static final long colorText;
    public static final long colorWarning;

    static {
        long fromLong = ColorFactory.fromLong(4279509309L);
        colorPrimary = fromLong;
        // Result not kept
        ColorFactory.fromLong(4280431452L);
        long fromLong3 = ColorFactory.fromLong(4280101177L);
        colorSecondary = fromLong3;
        long fromLong4 = ColorFactory.fromLong(4294076955L);
        colorError = fromLong4;
        long fromLong5 = ColorFactory.fromLong(4292429839L);
        colorSurface = fromLong5;
        long fromLong6 = ColorFactory.fromLong(4294939208L);
        colorAccent = fromLong6;
        long fromLong7 = ColorFactory.fromLong(4294964202L);
        colorWarning = fromLong7;
        // Result not kept
        ColorFactory.fromLong(4294965490L);
        long fromLong9 = ColorFactory.fromLong(4294441211L);
        colorInfo = fromLong9;
        long fromLong10 = ColorFactory.fromLong(4293586160L);
        colorDark = fromLong10;
        long fromLong11 = ColorFactory.fromLong(4279411024L);
        colorLight = fromLong11;
        long fromLong12 = ColorFactory.fromLong(4293457902L);
        colorSuccess = fromLong12;
        long fromLong13 = ColorFactory.fromLong(4292422944L);
        colorBorder = fromLong13;
        long fromLong14 = ColorFactory.fromLong(4294831338L);
        colorText = fromLong14;
        long fromLong15 = ColorFactory.fromLong(4284903557L);
        colorMuted = fromLong15;
    }

    // The names the screens read for the same entries: orange accent and its dark shade, navy
    // title, grey muted text, green income and red expense/destructive.
    public static final long accent = colorError;
    /**
     * highlight takes colorSurface and accent takes colorError, so neither follows colorAccent or
     * colorPrimary.
     */
    public static final long highlight = colorSurface;
    public static final long titleColor = colorPrimary;
    public static final long mutedText = colorMuted;
    public static final long noteColor = colorMuted;
    public static final long incomeColor = colorLight;
    /**
     * expenseColor, DestructiveColor, negative, errorColor() and getColorBorder() all yield
     * colorBorder, so changing that one value moves all five.
     */
    public static final long expenseColor = colorBorder;
    public static final long DestructiveColor = colorBorder;
    // The names the other screens read (green positive, red negative, grey muted/neutral), and
    // four hues of their own: subtle grey text, outline, warning brown and link blue.
    public static final long muted = colorMuted;
    public static final long neutral = colorMuted;
    /**
     * positive, success and incomeColor share colorLight, while positiveBackground and
     * negativeBackground use colorSuccess and colorText.
     */
    public static final long positive = colorLight;
    public static final long success = colorLight;
    public static final long positiveBackground = colorSuccess;
    public static final long negative = colorBorder;
    public static final long negativeBackground = colorText;
    public static final long fieldBackground = colorInfo;
    /**
     * These four are built right here instead of in the static block, so no base field or other
     * alias shares them.
     */
    public static final long subtle = ColorFactory.fromLong(4288193203L);
    public static final long outline = ColorFactory.fromLong(4291876317L);
    public static final long warning = ColorFactory.fromLong(4290070280L);
    public static final long link = ColorFactory.fromLong(4279595247L);

    public static long errorColor() {
        return colorBorder;
    }

    public static long accentColor() {
        // Returns accent, which is the same value as colorError.
        return accent;
    }

    /**
     * Brush of the voice orb while idle: the same orange gradient as createGradient.
     */
    public static Brush idleBrush() {
        return createGradient();
    }

    /**
     * Built through BrushFactory.create from colorWarning then colorInfo, unlike createGradient,
     * which constructs its Brush directly.
     */
    public static Brush createAltGradient() {
        return BrushFactory.create(CollectionUtils.asList(new Color[]{new Color(colorWarning), new Color(colorInfo)}));
    }

    public static Brush createGradient() {
        List asList = CollectionUtils.asList(new Color[]{new Color(colorError), new Color(colorAccent)});
        // Each call makes a new Brush, so idleBrush and createGradient return separate objects
        // built from the same two colors.
        return new Brush(asList, 0L, 9187343241974906880L, 0);
    }

    public static long getColorBorder() {
        return colorBorder;
    }

    public static long getColorMuted() {
        return colorMuted;
    }
}
