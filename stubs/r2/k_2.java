// Stand-in for kotlin StringsKt helpers under the name r2.k_2; delegates to the real stdlib.
package r2;

public final class k_2 {
    private k_2() {
    }

    /** take, count first. */
    public static String J0(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** trim. */
    public static CharSequence K0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isBlank. */
    public static boolean s0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** trim to a String. */
    public static String I0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** contains. */
    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfter. */
    public static String E0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    /** substringAfterLast('.', missing). */
    public static String G0(String text, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, '.', missing);
    }

    /** substringBefore. */
    public static String H0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** trimEnd. */
    public static String M0(String text, char trimmed) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{trimmed});
    }

    /** contains(char). */
    public static boolean l0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** first. */
    public static char t0(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }
}

