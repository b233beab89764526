// Stand-in for Compose's Composer.Empty sentinel / SnapshotMutationPolicy type under the name state.AlertsFlowSource;
// composehost.Marker implements it.
package state;

import composehost.Marker;

public interface AlertsFlowSource {
    Marker DEFAULT = Marker.STRUCTURAL;
}
