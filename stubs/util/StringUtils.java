// Stand-in for the string-concatenation and hashCode outlines under the name util.StringUtils.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

