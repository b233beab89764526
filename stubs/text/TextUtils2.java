// Stand-in for kotlin StringsKt helpers under the name text.TextUtils2; delegates to the real stdlib.
package text;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return r2.k_2.s0(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return r2.k_2.s0(text);
    }
}

