// Stand-in for the behaviour of Material 3 composables (Text, buttons, fields, toggles, containers,
// dialogs, icons): one place that records their nodes on composehost.UiTree for every alias name.
package composehost.material;

import composehost.Calls;
import composehost.Node;
import composehost.UiTree;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Widgets {
    private Widgets() {
    }

    /** Applies a modifier's elements (click, toggle, text-change markers...) to the node. */
    public static void modify(Node node, Object modifier) {
        if (modifier != null) {
            composeui.Mods.applyTo(node, modifier);
        }
    }

    /**
     * Calls a content lambda: with a scope as (scope, composer, 0) unless it only takes (composer,
     * changed), else as (composer, 0); a content that takes a scope gets a column scope when none is given.
     */
    public static void content(Object content, Object scope, Object composer) {
        Object fn = content instanceof R.a_2 ? ((R.a_2) content).block() : content;
        if (scope == null && fn instanceof Function3 && !(fn instanceof Function2)) {
            scope = Scopes.column();
        }
        if (scope == null || fn instanceof Function2 && !(fn instanceof Function3)) {
            content(content, composer);
        } else {
            Calls.call(content, scope, composer, 0);
        }
    }

    /** Calls a content lambda that takes no scope. */
    public static void content(Object content, Object composer) {
        if (content != null) {
            Calls.call(content, composer, 0);
        }
    }

    public static Node text(Object text, Object modifier) {
        Node node = UiTree.leaf("Text", text == null ? "" : text.toString());
        modify(node, modifier);
        return node;
    }

    /** Opens a node with the modifier applied; close it with UiTree.close(). */
    public static Node open(String kind, Object modifier) {
        Node node = UiTree.open(kind);
        modify(node, modifier);
        return node;
    }

    public static Node button(Object onClick, Object modifier, boolean enabled, Object content, Object composer) {
        Node node = UiTree.open("Button");
        modify(node, modifier);
        node.onClick = (Function0<?>) onClick;
        node.enabled = enabled;
        content(content, Scopes.row(), composer);
        UiTree.close();
        return node;
    }

    /** A container node (Card, Surface, Sheet...) with its content inside; onClick may be null. */
    public static Node container(String kind, Object modifier, Object onClick, boolean enabled, Object content,
            Object scope, Object composer) {
        Node node = UiTree.open(kind);
        modify(node, modifier);
        if (onClick != null) {
            node.onClick = (Function0<?>) onClick;
            node.enabled = enabled;
        }
        content(content, scope, composer);
        UiTree.close();
        return node;
    }

    @SuppressWarnings("unchecked")
    public static Node toggle(String kind, boolean checked, Object onCheckedChange, Object modifier,
            boolean enabled) {
        Node node = UiTree.open(kind);
        modify(node, modifier);
        node.checked = checked;
        node.onToggle = (Function1<? super Boolean, ?>) onCheckedChange;
        node.enabled = enabled;
        UiTree.close();
        return node;
    }

    /** RadioButton / chip: a selected state and a click handler; the label content goes inside. */
    public static Node selectable(String kind, boolean selected, Object onClick, Object modifier, boolean enabled,
            Object label, Object composer) {
        Node node = UiTree.open(kind);
        modify(node, modifier);
        node.checked = selected;
        node.onClick = (Function0<?>) onClick;
        node.enabled = enabled;
        content(label, composer);
        UiTree.close();
        return node;
    }

    /** TextField: text is the value; the label and other slots are composed inside. */
    @SuppressWarnings("unchecked")
    public static Node textField(Object value, Object onValueChange, Object modifier, boolean enabled,
            Object[] slots, Object composer) {
        Node node = UiTree.open("TextField");
        modify(node, modifier);
        node.text = value == null ? "" : value.toString();
        node.onTextChange = (Function1<? super String, ?>) onValueChange;
        node.enabled = enabled;
        for (Object slot : slots) {
            if (slot != null) {
                content(slot, composer);
            }
        }
        UiTree.close();
        return node;
    }

    public static Node icon(Object image, Object contentDescription, Object modifier) {
        String text = contentDescription != null ? contentDescription.toString() : null;
        Node node = UiTree.leaf("Icon", text);
        modify(node, modifier);
        if (text == null && image != null) {
            node.notes.add(image.toString());
        }
        return node;
    }

    public static Node leaf(String kind, Object modifier) {
        Node node = UiTree.leaf(kind, null);
        modify(node, modifier);
        return node;
    }

    /** Dialog node: title, text, then the confirm and dismiss buttons; back calls onDismissRequest. */
    public static Node dialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object composer) {
        Node node = Dialogs.open("Dialog", onDismissRequest);
        modify(node, modifier);
        for (Object slot : new Object[] {icon, title, text, confirmButton, dismissButton}) {
            if (slot != null) {
                content(slot, composer);
            }
        }
        UiTree.close();
        return node;
    }
}
