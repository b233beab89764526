// Stand-in for kotlin.Result.exceptionOrNull under the name lang.ResultUtils.
package lang;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return V1.k_2.exceptionOf(result);
    }
}

