// Stand-in for Compose's Composer.Empty sentinel / SnapshotMutationPolicy type under the name J.a0_2;
// composehost.Marker implements it.
package J;

import composehost.Marker;

public interface a0_2 {
    Marker i = Marker.STRUCTURAL;
}
