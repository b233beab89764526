// Stand-in for Compose's Composer.Empty sentinel / SnapshotMutationPolicy type under the name runtime.AlertsFlowSource;
// composehost.Marker implements it.
package runtime;

import composehost.Marker;

public interface AlertsFlowSource {
    Marker structural = Marker.STRUCTURAL;
    Marker defaultPolicy = Marker.STRUCTURAL;
    Marker neverEqualPolicy = Marker.NEVER_EQUAL;
}
