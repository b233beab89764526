// Stand-in for Compose's Alignment.Companion constants under the name app.ui.layout.Alignment.
package app.ui.layout;

public final class Alignment {
    public static final composeui.Align TOP = composeui.Align.TOP;
}
