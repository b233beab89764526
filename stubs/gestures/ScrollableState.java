// Stand-in for Compose's ScrollableState under the name gestures.ScrollableState.
package gestures;

public interface ScrollableState {
}
