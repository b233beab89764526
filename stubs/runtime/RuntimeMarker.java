// Stand-in for Compose's Composer.Empty sentinel / SnapshotMutationPolicy type under the name runtime.RuntimeMarker;
// composehost.Marker implements it.
package runtime;

import composehost.Marker;

public interface RuntimeMarker {
    Marker structuralPolicy = Marker.STRUCTURAL;
}
