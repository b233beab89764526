// Stand-in for Compose's Composer.Empty sentinel / SnapshotMutationPolicy type under the name app.compose.EmptyMarker;
// composehost.Marker implements it.
package app.compose;

public interface EmptyMarker {
}
