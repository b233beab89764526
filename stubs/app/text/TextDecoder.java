// Stand-in for kotlin StringsKt helpers under the name app.text.TextDecoder; delegates to the real stdlib.
package app.text;

public final class TextDecoder {
    private TextDecoder() {
    }

    /** decodeToString (UTF-8). */
    public static String decodeToString(byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes);
    }
}

