// Stand-in for the string-concatenation and hashCode outlines under the name app.hashing.HashUtils.
package app.hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

