// Stand-in for Compose's no-op inspector info (NoInspectorInfo) under the name u0.V0_2.
package u0;

public final class V0_2 {
    public static final Object e = kotlin.Unit.INSTANCE;
}
