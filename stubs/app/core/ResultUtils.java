// Stand-in for kotlin.Result.exceptionOrNull under the name app.core.ResultUtils.
package app.core;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return V1.k_2.exceptionOf(result);
    }

    /**
     * Alias of exceptionOrNull, absent from kotlin.Result.
     */
    public static Throwable exceptionOf(Object result) {
        return V1.k_2.exceptionOf(result);
    }
}

