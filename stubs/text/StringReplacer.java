// Stand-in for kotlin StringsKt helpers under the name text.StringReplacer; delegates to the real stdlib.
package text;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}

