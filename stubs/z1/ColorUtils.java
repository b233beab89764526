// Stand-in for merged kotlin io helpers (closeFinally, readBytes) and the packed Offset factory under the name z1.ColorUtils.
package z1;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** closeFinally: closes, adding a close failure to the pending one as suppressed. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                    sneakyThrow(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /** readBytes. */
    public static byte[] readAllBytes(java.io.InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** Offset(x, y) packed into a long: x in the high 32 bits, y in the low. */
    public static long offsetOf(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** createListBuilder (as u_2.z). */
    public static <E> X1.b_2<E> z() {
        return u_2.z();
    }

    /** build (as u_2.n). */
    public static <E> X1.b_2<E> n(X1.b_2<E> builder) {
        return u_2.n(builder);
    }
}
