// Stand-in for kotlin.Result.Failure under the name V1.k_2 (also V1.Failure, app.core.Failure, base.Failure).
package V1;

/**
 * The failure value the app's own try/catch code builds (H1.f_2.J, CommonUtils.failureOf). Results that
 * the real coroutine machinery builds are kotlin.Result.Failure; the static Result helpers accept both.
 */
public final class k_2 implements Failure, app.core.Failure, base.Failure, java.io.Serializable {
    public final Throwable d;

    public k_2(Throwable exception) {
        this.d = exception;
    }

    /** The throwable held by either kind of failure, null for a success value. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof k_2) {
            return ((k_2) result).d;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && java.util.Objects.equals(d, ((k_2) other).d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(d);
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }
}

