// Stand-in for Compose's animateFloatAsState under the name animation.AnimateAsState: no animation
// here, the state holds the target value at once.
package animation;

import composehost.StateImpl;

public final class AnimateAsState {
    public static StateImpl<Float> animateFloatAsState(float targetValue, Object animationSpec, String label,
            Object composer, int changed, int defaults) {
        return new StateImpl<>(targetValue, null);
    }
}
