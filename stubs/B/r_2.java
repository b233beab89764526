// Stand-in for the string-concatenation and hashCode outlines under the name B.r_2.
package B;

public final class r_2 {
    private r_2() {
    }

    public static String C(String a, String b, String c) {
        return a + b + c;
    }

    public static String J(String a, String b, String c) {
        return a + b + c;
    }

    public static String E(StringBuilder builder, String b, String c) {
        return builder.append(b).append(c).toString();
    }

    public static StringBuilder G(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String B(String a, String b) {
        return a + b;
    }

    /** (hash + text.hashCode()) * multiplier, a step of a data class hashCode. */
    public static int x(String text, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(text)) * multiplier;
    }

    /** text + number. */
    public static String z(int number, String text) {
        return text + number;
    }

    /** Ends the open group (q(isNode)), starts a replace group with key and returns its remembered value. */
    public static Object y(composehost.ComposerCore composer, boolean isNode, int key) {
        composer.q(isNode);
        composer.V(key);
        return composer.L();
    }

    /** drawRoundRect with its compiled defaults (style and mask unused by the recording scope). */
    public static void w(e0.d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius);
    }
}
