// Stand-in for Compose's InfiniteTransition under the name animation.InfiniteTransition.
package animation;

public final class InfiniteTransition {
}
