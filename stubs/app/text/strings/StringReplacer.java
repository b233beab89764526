// Stand-in for kotlin StringsKt helpers under the name app.text.strings.StringReplacer; delegates to the real stdlib.
package app.text.strings;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return r2.k_2.k0(text, other, false);
    }
}

