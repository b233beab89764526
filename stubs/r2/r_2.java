// Stand-in for kotlin StringsKt helpers under the name r2.r_2; delegates to the real stdlib.
package r2;

public final class r_2 {
    private r_2() {
    }

    /** toDoubleOrNull. */
    public static Double a0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}

