// Stand-in for Compose's infinite-transition animation functions under the name animation.AnimationKt
// (no animation here: values stay at their initial value).
package animation;

public final class AnimationKt {
    public static InfiniteTransition rememberInfiniteTransition(String label, Object composer, int changed) {
        return new InfiniteTransition();
    }

    /** A tween spec (duration ms, delay ms, easing). */
    public static Object tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return "tween " + durationMillis;
    }

    public static InfiniteRepeatableSpec infiniteRepeatable(Object animation, int repeatMode, int defaults) {
        return new InfiniteRepeatableSpec(animation);
    }

    public static AnimatedFloat animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            Object animationSpec, String label, Object composer, int changed, int defaults) {
        return new AnimatedFloat(initialValue);
    }
}
