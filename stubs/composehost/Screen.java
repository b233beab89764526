// Stand-in for the Compose window (ComposeView + Recomposer): setContent composes content into a tree of
// nodes, a state write schedules one recomposition of the window on the main looper, and the actions
// (click, type, toggle, back) find a node by its text and call its handler. Not Compose's own class.
package composehost;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Screen {
    /** How a recomposition is scheduled; the main looper unless a test sets another. */
    public static Consumer<Runnable> poster = Screen::postMain;
    /** Where effects and remembered scopes run; Dispatchers.Main unless a test sets another. */
    public static CoroutineContext effectContext;

    private static Screen current;
    /** The windows of the activities under the current one, newest first. */
    private static final java.util.ArrayDeque<Screen> below = new java.util.ArrayDeque<>();
    private static boolean pending;
    private static boolean composing;

    private final Activity activity;
    private final Object content;
    private final ComposerCore composer = new runtime.ComposerImpl();
    private final CoroutineScope scope;
    private Node root = new Node("Window");
    private final List<kotlin.jvm.functions.Function0<?>> backHandlers = new ArrayList<>();

    private Screen(Activity activity, Object content) {
        this.activity = activity;
        this.content = content;
        CoroutineContext ctx = effectContext != null ? effectContext : Dispatchers.getMain();
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ctx));
    }

    /** setContent: composes content (a composable lambda) as the activity's window. */
    public static void setContent(Object host, Object content) {
        Activity activity = (Activity) host;
        if (current != null && current.activity != activity && activity != null) {
            below.push(current);
        } else if (current != null) {
            current.dispose();
        }
        Screen screen = new Screen(activity, content);
        current = screen;
        if (activity != null) {
            activity.setContentView(new View(activity));
        }
        screen.compose();
    }

    /** The window composed last, or null. */
    public static Screen current() {
        return current;
    }

    /** The activity of the current window (the LocalContext value). */
    public static Activity activity() {
        return current == null ? null : current.activity;
    }

    /** The scope effects of the current window run in. */
    public static CoroutineScope scope() {
        if (current == null) {
            throw new IllegalStateException("no window");
        }
        return current.scope;
    }

    public Node root() {
        return root;
    }

    /** A state changed: schedules one recomposition of the window (writes made while composing don't). */
    public static void invalidate() {
        if (composing || pending || current == null) {
            return;
        }
        pending = true;
        poster.accept(Screen::recomposeNow);
    }

    /** Recomposes now if a recomposition is pending; a finished activity's window gives way to the one under it. */
    public static void recomposeNow() {
        while (current != null && current.activity != null && current.activity.isFinishing() && !below.isEmpty()) {
            current.dispose();
            current = below.pop();
            pending = true;
        }
        if (pending) {
            pending = false;
            if (current != null) {
                current.compose();
            }
        }
    }

    private static void postMain(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(r);
        }
    }

    private void compose() {
        Node next = new Node("Window");
        backHandlers.clear();
        composing = true;
        composer.beginPass(LocalMap.EMPTY);
        UiTree.start(next, composer);
        try {
            Calls.call(content, composer, 0);
        } finally {
            UiTree.finish();
            composing = false;
        }
        root = next;
        composer.endPass();
    }

    private void dispose() {
        composer.disposeAll();
        CoroutineScopeKt.cancel(scope, null);
    }

    // ---- dump and actions ---------------------------------------------------------------------

    /** The current screen, one node a line, indented. */
    public static String dump() {
        StringBuilder sb = new StringBuilder();
        if (current != null) {
            dump(current.root, 0, sb);
        }
        return sb.toString();
    }

    private static void dump(Node node, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(node.kind);
        if (node.text != null) {
            sb.append(" \"").append(node.text).append('"');
        }
        if (!node.enabled) {
            sb.append(" [disabled]");
        }
        if (node.checked != null) {
            sb.append(node.checked ? " [on]" : " [off]");
        }
        for (String note : node.notes) {
            sb.append(" (").append(note).append(')');
        }
        sb.append('\n');
        for (Node child : node.children) {
            dump(child, depth + 1, sb);
        }
    }

    private interface Has {
        boolean test(Node n);
    }

    /** The node with a handler whose own or descendants' text matches: exact first, then contains (or its kind, e.g. "Switch"). */
    private static Node find(String text, Has has) {
        if (current == null) {
            throw new IllegalStateException("no window");
        }
        List<Node> all = new ArrayList<>();
        collect(current.root, has, all);
        for (int pass = 0; pass < 3; pass++) {
            for (Node n : all) {
                if (text == null || matches(n, text, pass)) {
                    return n;
                }
            }
        }
        throw new IllegalArgumentException("no node for \"" + text + "\" on the screen:\n" + dump());
    }

    private static void collect(Node n, Has has, List<Node> out) {
        for (Node c : n.children) {
            collect(c, has, out);
        }
        if (has.test(n)) {
            out.add(n);
        }
    }

    private static boolean matches(Node n, String text, int pass) {
        if (pass == 0) {
            return text.equals(n.text);
        }
        if (pass == 1) {
            return text.equals(n.text) || anyText(n, text, true);
        }
        return (n.text != null && n.text.contains(text)) || anyText(n, text, false) || anyNote(n, text) || text.equals(n.kind);
    }

    /** An unlabelled icon is found by its note (its image's name, e.g. "Filled.Close"). */
    private static boolean anyNote(Node n, String text) {
        if (n.notes.contains(text)) {
            return true;
        }
        for (Node c : n.children) {
            if (anyNote(c, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyText(Node n, String text, boolean exact) {
        for (Node c : n.children) {
            if (c.text != null && (exact ? c.text.equals(text) : c.text.contains(text))) {
                return true;
            }
            if (anyText(c, text, exact)) {
                return true;
            }
        }
        return false;
    }

    public static void click(String text) {
        Node n = find(text, x -> x.onClick != null && x.enabled);
        n.onClick.invoke();
        recomposeNow();
    }

    /** Types text into the text field labelled intoLabel (the first one when null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void type(String text, String intoLabel) {
        Node n = find(intoLabel, x -> x.onTextChange != null || (x.onValueChange != null && "TextField".equals(x.kind)));
        if (n.onTextChange != null) {
            ((kotlin.jvm.functions.Function1) n.onTextChange).invoke(text);
        } else {
            n.onValueChange.invoke(text);
        }
        recomposeNow();
    }

    /** Presses the keyboard's "done" key in the text field labelled label. */
    public static void done(String label) {
        find(label, x -> x.onDone != null).onDone.invoke(new app.text.KeyboardActionScope() { });
        recomposeNow();
    }

    /** Toggles the switch named label, or the one beside a text label (a Column/Row of both). */
    public static void toggle(String label) {
        Node n = find(label, x -> x.onToggle != null || x.children.stream().anyMatch(c -> c.onToggle != null));
        n = n.onToggle != null ? n : n.children.stream().filter(c -> c.onToggle != null).findFirst().get();
        n.onToggle.invoke(n.checked == null || !n.checked);
        recomposeNow();
    }

    /** BackHandler(enabled, onBack) during a pass: the last enabled one takes back presses. */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
        if (enabled && current != null) {
            current.backHandlers.add(onBack);
        }
    }

    /** Back: the innermost enabled BackHandler, else the activity's back dispatch. */
    public static void back() {
        if (current != null && !current.backHandlers.isEmpty()) {
            current.backHandlers.get(current.backHandlers.size() - 1).invoke();
        } else if (current != null && current.activity != null) {
            current.activity.onBackPressed();
        }
        recomposeNow();
    }
}
