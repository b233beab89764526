// Stand-in for kotlin StringsKt helpers under the name app.text.TextUtils2; delegates to the real stdlib.
package app.text;

public final class TextUtils2 {
    private TextUtils2() {
    }

    /** take, count first. */
    public static String truncate(int count, String text) {
        return r2.k_2.J0(count, text);
    }
}

