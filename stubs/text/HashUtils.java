// Stand-in for the string-concatenation and hashCode outlines under the name text.HashUtils.
package text;

public final class HashUtils {
    private HashUtils() {
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }
}

