// Stand-in for Compose's Alignment.Companion constants under the name V.b_2.
package V;

/**
 * One type serves Compose's Alignment, Horizontal and Vertical.
 */
public final class b_2 {
    public static final composeui.Align n = composeui.Align.CENTER_VERTICALLY;
    public static final composeui.Align m = composeui.Align.TOP;
    public static final composeui.Align p = composeui.Align.START;
    public static final composeui.Align r = composeui.Align.CENTER_HORIZONTALLY;
    public static final composeui.Align d = composeui.Align.TOP_START;
    public static final composeui.Align h = composeui.Align.CENTER;
}
