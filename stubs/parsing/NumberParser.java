// Stand-in for kotlin StringsKt helpers under the name parsing.NumberParser; delegates to the real stdlib.
package parsing;

public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}

