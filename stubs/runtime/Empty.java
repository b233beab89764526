// Stand-in for Compose's Composer.Empty sentinel / SnapshotMutationPolicy type under the name runtime.Empty;
// composehost.Marker implements it.
package runtime;

public interface Empty {
}
