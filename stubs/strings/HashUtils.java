// Stand-in for the string-concatenation and hashCode outlines under the name strings.HashUtils.
package strings;

public final class HashUtils {
    private HashUtils() {
    }

    public static String joinText(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder joinTextBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}

