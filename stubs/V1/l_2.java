// Stand-in for kotlin.Result.exceptionOrNull under the name V1.l_2.
package V1;

public final class l_2 {
    private l_2() {
    }

    public static Throwable a(Object result) {
        return V1.k_2.exceptionOf(result);
    }
}

