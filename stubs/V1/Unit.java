// Stand-in for kotlin.Unit under the name V1.Unit: its constant is the real kotlin.Unit.INSTANCE.
package V1;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

