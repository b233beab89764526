// Stand-in for the string-concatenation and hashCode outlines, and the compiled-default draw and composer
// helpers the same callers reach, under the name util.HashUtils (the other HashUtils callers import it).
package util;

public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(StringBuilder builder, String b, String c) {
        return builder.append(b).append(c).toString();
    }

    public static String append(StringBuilder builder, String b, String c) {
        return builder.append(b).append(c).toString();
    }

    public static StringBuilder combine(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** Ends the open group (q(isNode)), starts a replace group with key and returns its remembered value. */
    public static Object rememberAfterGroup(composehost.ComposerCore composer, boolean isNode, int key) {
        composer.q(isNode);
        composer.V(key);
        return composer.L();
    }

    /** drawPath(path, color, style) with its compiled defaults. */
    public static void drawPath(e0.d_2 scope, c0.AndroidPath path, long color, Object style, int mask) {
        scope.drawPath(path, color, style);
    }

    /**
     * TextStyle.merge: the other style wins unless it is unspecified; a brush on either side is kept,
     * and two brush styles give the other brush with its alpha, or this alpha when the other's is NaN.
     */
    public static text.style.TextStyle merge(text.style.TextStyle self, text.style.TextStyle other) {
        boolean otherBrush = other instanceof text.style.BrushStyle;
        boolean selfBrush = self instanceof text.style.BrushStyle;
        if (otherBrush && selfBrush) {
            text.style.BrushStyle o = (text.style.BrushStyle) other;
            return new text.style.BrushStyle(o.brush, Float.isNaN(o.alpha) ? self.getAlpha() : o.alpha);
        }
        if (otherBrush) {
            return other;
        }
        if (selfBrush) {
            return self;
        }
        return other.ifUnspecified(() -> self);
    }

    public static void drawLine(e0.d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.drawLine(color, start, end, strokeWidth);
    }

    public static void drawCircle(e0.d_2 scope, long color, float radius, long center, int mask) {
        scope.drawCircle(color, radius, center);
    }

    public static void drawPathWithBrush(e0.d_2 scope, c0.AndroidPath path, graphics.Brush brush, float alpha, Object style, int mask) {
        scope.drawPath(path, brush, style);
    }

    public static void drawStrokedPath(e0.d_2 scope, c0.AndroidPath path, long color, e0.Stroke style, int mask) {
        scope.drawPath(path, color, style);
    }

    public static Object rememberCallback(Object composer, boolean isNode, int key) {
        composehost.ComposerCore c = (composehost.ComposerCore) composer;
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    /** (hash + text.hashCode()) * multiplier, a step of a data class hashCode. */
    public static int hashWith(String text, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(text)) * multiplier;
    }

    public static String withPrefix(String a, String b) {
        return a + b;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String build(String a, String b) {
        return a + b;
    }

    /** text + number. */
    public static String concatInt(int number, String text) {
        return B.r_2.z(number, text);
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** Ends the open group (q(isNode)), starts a replace group with key and returns its remembered value. */
    public static Object rememberSaved(composehost.ComposerCore composer, boolean isNode, int key) {
        return B.r_2.y(composer, isNode, key);
    }

    public static String joinText(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder joinTextBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }
}
