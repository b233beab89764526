// Stand-in for Compose's Composer.Empty sentinel and the snapshot mutation policies: one class that
// answers to every name the code gives these constants. Not Compose's own class.
package composehost;

public final class Marker implements J.a0_2, runtime.AlertsFlowSource, runtime.RuntimeMarker,
        state.AlertsFlowSource, app.state.AlertsFlowSource, runtime.EmptyMarker, runtime.EmptyValue,
        runtime.Empty, app.compose.EmptyMarker {
    /** What rememberedValue() yields for a slot that holds nothing. */
    public static final Marker EMPTY = new Marker("Empty");
    /** Writes of an equal value are not changes. */
    public static final Marker STRUCTURAL = new Marker("structural");
    /** Every write is a change. */
    public static final Marker NEVER_EQUAL = new Marker("neverEqual");
    /** Writes of the same instance are not changes. */
    public static final Marker REFERENTIAL = new Marker("referential");

    private final String name;

    private Marker(String name) {
        this.name = name;
    }

    /** Whether a write of next over previous leaves the state unchanged under this policy. */
    public boolean equivalent(Object previous, Object next) {
        if (this == NEVER_EQUAL) {
            return false;
        }
        if (this == REFERENTIAL) {
            return previous == next;
        }
        return java.util.Objects.equals(previous, next);
    }

    @Override
    public String toString() {
        return name;
    }
}
