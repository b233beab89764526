// Stand-in for Compose's modifier factories and modifier application: the static helpers the
// factory names delegate to, and applyTo, which copies a modifier's handlers onto a node.
package composeui;

import composehost.Node;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Mods {
    private Mods() {
    }

    /** Copies the click, toggle and text handlers of the modifier's elements onto the node. */
    public static void applyTo(Node node, Object modifier) {
        for (Object element : Mod.of(modifier).getElements()) {
            if (element instanceof Click) {
                Click click = (Click) element;
                node.onClick = click.onClick;
                if (!click.enabled) {
                    node.enabled = false;
                }
            } else if (element instanceof Toggle) {
                Toggle toggle = (Toggle) element;
                node.checked = toggle.value;
                node.onToggle = toggle.onValueChange;
                if (!toggle.enabled) {
                    node.enabled = false;
                }
            } else if (element instanceof TextChange) {
                node.onTextChange = ((TextChange) element).onTextChange;
            }
        }
    }

    /** The modifier plus a plain marker element such as "padding" or "size". */
    public static Mod mark(Object modifier, String marker) {
        return Mod.with(modifier, marker);
    }

    public static Mod clickable(Object modifier, boolean enabled, Function0<?> onClick) {
        return Mod.with(modifier, new Click(onClick, enabled));
    }

    public static Mod toggleable(Object modifier, boolean value, boolean enabled, Function1<? super Boolean, ?> onValueChange) {
        return Mod.with(modifier, new Toggle(value, onValueChange, enabled));
    }

    public static Mod textInput(Object modifier, Function1<? super String, ?> onTextChange) {
        return Mod.with(modifier, new TextChange(onTextChange));
    }
}
