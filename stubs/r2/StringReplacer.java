// Stand-in for kotlin StringsKt helpers under the name r2.StringReplacer; delegates to the real stdlib.
package r2;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean endsWith(String text, String suffix) {
        return r2.s_2.c0(text, suffix);
    }
}

