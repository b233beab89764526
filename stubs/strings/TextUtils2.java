// Stand-in for kotlin StringsKt helpers under the name strings.TextUtils2; delegates to the real stdlib.
package strings;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return r2.k_2.s0(text);
    }

    public static CharSequence trim(CharSequence text) {
        return r2.k_2.K0(text);
    }

    public static String take(int count, String text) {
        return r2.k_2.J0(count, text);
    }

    public static java.util.List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}

