// Stand-in for Compose's Composer.Empty sentinel / SnapshotMutationPolicy type under the name app.state.AlertsFlowSource;
// composehost.Marker implements it.
package app.state;

import composehost.Marker;

public interface AlertsFlowSource {
    Marker DEFAULT = Marker.STRUCTURAL;
}
