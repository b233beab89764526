// Stand-in for kotlin StringsKt helpers under the name r2.TextUtils2 (the callers of the other renamed
// TextUtils2 import it); delegates to the real stdlib.
package r2;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return r2.k_2.s0(text);
    }

    public static CharSequence trim(CharSequence text) {
        return r2.k_2.K0(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return r2.k_2.k0(text, other, ignoreCase);
    }

    public static java.util.List<String> lines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /**
     * substringAfterLast('.', missing): its one caller (FileImportLambda) compares the result with
     * file extensions ("pdf", "xlsx", "csv", "jpg"), so it is the file name's extension.
     */
    public static String orDefault(String text, String fallback) {
        return kotlin.text.StringsKt.substringAfterLast(text, '.', fallback);
    }

    /** removePrefix. */
    public static String remove(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String take(int count, String text) {
        return r2.k_2.J0(count, text);
    }

    /** take, count first. */
    public static String truncate(int count, String text) {
        return r2.k_2.J0(count, text);
    }

    public static boolean isBlankText(CharSequence text) {
        return r2.k_2.s0(text);
    }

    public static java.util.List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
