// Stand-in for Compose's clickable modifier element: the handler a node gets from clickable /
// combinedClickable.
package composeui;

import kotlin.jvm.functions.Function0;

public final class Click {
    public final Function0<?> onClick;
    public final boolean enabled;

    public Click(Function0<?> onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "clickable";
    }
}
