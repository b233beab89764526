// Stand-in for the string-concatenation and hashCode outlines under the name app.strings.HashUtils.
package app.strings;

public final class HashUtils {
    private HashUtils() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}

