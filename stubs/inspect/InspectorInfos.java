// Stand-in for Compose's no-op inspector info (NoInspectorInfo) under the name inspect.InspectorInfos.
package inspect;

public final class InspectorInfos {
    public static final Object none = u0.V0_2.e;
}
