// Stand-in for kotlin.Unit under the name V1.p_2: its constant is the real kotlin.Unit.INSTANCE.
package V1;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}

