// Stand-in for the string-concatenation and hashCode outlines under the name util.HashUtils.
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
}
