// Stand-in for Compose's window-insets padding modifier element under the name s.s0_2.
package s;

public final class s0_2 extends composeui.Marker {
    public s0_2(int sides, int type) {
        super("insetsPadding");
    }
}
