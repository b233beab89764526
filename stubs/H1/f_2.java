// Stand-in for kotlin.ResultKt (and the io closeFinally helper merged into it) under the name H1.f_2.
package H1;

public final class f_2 {
    private f_2() {
    }

    /** createFailure. */
    public static Object J(Throwable exception) {
        return new V1.k_2(exception);
    }

    /** throwOnFailure: rethrows the throwable of either kind of failure. */
    public static void p0(Object result) {
        Throwable error = V1.k_2.exceptionOf(result);
        if (error != null) {
            sneakyThrow(error);
        }
    }

    /** closeFinally: closes, adding a close failure to the pending one as suppressed. */
    public static void G(java.io.Closeable closeable, Throwable cause) {
        z1.ColorUtils.closeFinally(closeable, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * The price with margin (CommonUtils.sellPrice): the today price round(price / divisor * factor),
     * raised by margin percent and rounded again; null without a margin.
     */
    public static Long s(Double margin, double divisor, double factor, double price) {
        return margin == null ? null : Math.round((margin / 100 + 1) * Math.round(price / divisor * factor));
    }
}

