// Stand-in for Compose's InfiniteTransition.TransitionAnimationState under the name
// animation.AnimatedFloat: no animation here, the state holds the initial value.
package animation;

import composehost.StateImpl;

public final class AnimatedFloat {
    public final StateImpl<Float> valueState;

    public AnimatedFloat(float value) {
        this.valueState = new StateImpl<>(value, null);
    }
}
