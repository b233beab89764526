// Stand-in for Compose's UI tree: the nodes that layout and material calls record while a window
// composes. Not Compose's own class.
package composehost;

import java.util.ArrayDeque;
import java.util.Deque;

public final class UiTree {
    private static final Deque<Node> open = new ArrayDeque<>();
    private static Object composer;

    private UiTree() {
    }

    /** Starts a composition pass: the root collects the nodes recorded until finish. */
    public static void start(Node root, Object currentComposer) {
        open.clear();
        open.push(root);
        composer = currentComposer;
    }

    public static void finish() {
        open.clear();
        composer = null;
    }

    /** The composer of the pass under way, for Kotlin composables that reach it implicitly. */
    public static Object composer() {
        return composer;
    }

    /** Adds a node under the current one and makes it current until close(). */
    public static Node open(String kind) {
        Node node = new Node(kind);
        Node parent = open.peek();
        if (parent != null) {
            parent.children.add(node);
        }
        open.push(node);
        return node;
    }

    public static void close() {
        if (open.size() > 1) {
            open.pop();
        }
    }

    /** Adds a node without children. */
    public static Node leaf(String kind, String text) {
        Node node = open(kind);
        node.text = text;
        close();
        return node;
    }

    /** The node that calls now add children to. */
    public static Node current() {
        return open.peek();
    }
}
