// Stand-in for a Material 3 composable object under its obfuscated name G.w0_2 (a.a(value, modifier,
// composer, changed)); it records its value as a note on the current node.
package G;

public final class w0_2 {
    public static final w0_2 a = new w0_2();

    private w0_2() {
    }

    public void a(Object value, Object modifier, Object composer, int changed) {
        composehost.UiTree.current().notes.add(String.valueOf(value));
    }
}
