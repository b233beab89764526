// Stand-in for Compose's UI tree: one recorded node of the current screen (kind, text, state and
// the handlers its modifiers and parameters gave). Not Compose's own class.
package composehost;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    public String kind;
    public String text;
    public boolean enabled = true;
    /** Checked state of a toggle (switch, checkbox, radio), null where the node has none. */
    public Boolean checked;
    public Function0<?> onClick;
    public Function1<? super Boolean, ?> onToggle;
    public Function1<Object, ?> onValueChange;
    public Function1<? super String, ?> onTextChange;
    /** A text field's KeyboardActions.onDone. */
    public Function1<Object, ?> onDone;
    public final List<Node> children = new ArrayList<>();
    /** What draw blocks drew and other facts worth a line in the dump ("path 30 points"). */
    public final List<String> notes = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }
}
