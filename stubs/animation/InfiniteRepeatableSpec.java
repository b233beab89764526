// Stand-in for Compose's InfiniteRepeatableSpec under the name animation.InfiniteRepeatableSpec.
package animation;

public final class InfiniteRepeatableSpec {
    public final Object animation;

    public InfiniteRepeatableSpec(Object animation) {
        this.animation = animation;
    }
}
