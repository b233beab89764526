// Stand-in for merged kotlin helpers (createListBuilder, build, lazy, requireNotNull) and the packed Offset factory under the name z1.u_2.
package z1;

public final class u_2 {
    private u_2() {
    }

    /** createListBuilder. */
    public static <E> X1.b_2<E> z() {
        return new X1.b_2<>();
    }

    /** build. */
    public static <E> X1.b_2<E> n(X1.b_2<E> builder) {
        return builder;
    }

    /** lazy (synchronized). */
    public static <T> V1.Lazy<T> M(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new V1.Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }
    
            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Offset(x, y) packed into a long. */
    public static long e(float x, float y) {
        return z1.ColorUtils.offsetOf(x, y);
    }

    /** requireNotNull with a message. */
    public static <T> T s(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** TextStyle resolveDefaults(style, layoutDirection): the stand-in has nothing to resolve. */
    public static C0.i0_2 T(C0.i0_2 style, O0.k_2 direction) {
        return style;
    }

    /** WorkManager's check of a continuation before it is enqueued; this stand-in has nothing to check. */
    public static void q(androidx.work.impl.WorkDatabase database, Object configuration, o_2 continuation) {
    }
}
