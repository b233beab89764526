// Stand-in for kotlin StringsKt helpers under the name app.text.strings.TextUtils2; delegates to the real stdlib.
package app.text.strings;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return r2.k_2.s0(text);
    }
}

