// Stand-in for Compose's Alignment.Companion constants under the name modifiers.Alignment.
package modifiers;

public final class Alignment {
    public static final composeui.Align start = composeui.Align.START;
    public static final composeui.Align centerVertically = composeui.Align.CENTER_VERTICALLY;
}
