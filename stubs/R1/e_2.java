// Stand-in for a string helper under the name R1.e_2 (a/1; only use: a version name put into a label).
package R1;

public final class e_2 {
    private e_2() {
    }

    /** The value as text. */
    public static String a(Object value) {
        return String.valueOf(value);
    }
}

