// Stand-in for kotlin.Unit under the name basics.VoidValue: its constant is the real kotlin.Unit.INSTANCE.
package basics;

public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidValue() {
    }
}

