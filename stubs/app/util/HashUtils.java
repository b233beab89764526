// Stand-in for the string-concatenation and hashCode outlines under the name app.util.HashUtils.
package app.util;

public final class HashUtils {
    private HashUtils() {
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
        return text + number;
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** Ends the open group (q(isNode)), starts a replace group with key and returns its remembered value. */
    public static Object rememberSaved(composehost.ComposerCore composer, boolean isNode, int key) {
        composer.q(isNode);
        composer.V(key);
        return composer.L();
    }
}
