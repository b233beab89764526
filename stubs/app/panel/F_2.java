// Stand-in for the R8-merged helper app.panel.F_2 as CommonUtils calls it: a = the Canvas composable
// (Java form), s = TextRange(start, end) packed into a long (start in the high 32 bits), E = the
// copyOfRange bound check.
package app.panel;

import kotlin.jvm.functions.Function1;

public final class F_2 {
    private F_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Object modifier, Function1<?, ?> onDraw, Object composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, (Function1<Object, Object>) onDraw, composer, changed);
    }

    /** copyOfRange's check: the end index may not pass the array's size. */
    public static void E(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static long s(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
