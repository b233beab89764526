// Stand-in for Compose's toggleable / selectable modifier element: checked state and handler.
package composeui;

import kotlin.jvm.functions.Function1;

public final class Toggle {
    public final boolean value;
    public final Function1<? super Boolean, ?> onValueChange;
    public final boolean enabled;

    public Toggle(boolean value, Function1<? super Boolean, ?> onValueChange, boolean enabled) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "toggleable";
    }
}
