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
}
