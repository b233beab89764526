// Stand-in for kotlin.Result.exceptionOrNull under the name V1.Result.
package V1;

public final class Result {
    private Result() {
    }

    public static Throwable a(Object result) {
        return V1.k_2.exceptionOf(result);
    }
}

