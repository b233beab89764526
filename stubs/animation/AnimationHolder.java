// Stand-in for a Compose animation holder with a status state under the name animation.AnimationHolder.
package animation;

import composehost.StateImpl;

public final class AnimationHolder {
    public final StateImpl<Object> status = new StateImpl<>(IdleStatus.instance, null);
}
