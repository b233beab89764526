// Stand-in for kotlin StringsKt helpers under the name r2.s_2; delegates to the real stdlib.
package r2;

public final class s_2 {
    private s_2() {
    }

    /** endsWith. */
    public static boolean c0(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    /** replace(char, char). */
    public static String f0(String text, char from, char to) {
        return kotlin.text.StringsKt.replace(text, from, to, false);
    }

    /** replace(String, String). */
    public static String g0(String text, String from, String to) {
        return kotlin.text.StringsKt.replace(text, from, to, false);
    }

    /** toIntOrNull. */
    public static Integer i0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull. */
    public static Long j0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}

