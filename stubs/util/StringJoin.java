// Stand-in for the string-concatenation and hashCode outlines under the name util.StringJoin.
package util;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join2(String a, String b) {
        return a + b;
    }

    /** a + number + b. */
    public static String intWithText(int number, String a, String b) {
        return a + number + b;
    }

    /** Ends the open group (q(isNode)), starts a replace group with key and returns its remembered value. */
    public static Object nextGroupValue(composehost.ComposerCore composer, boolean isNode, int key) {
        composer.q(isNode);
        composer.V(key);
        return composer.L();
    }
}
