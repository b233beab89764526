// Stand-in for Compose's Alignment.Companion constants under the name ui.Alignments.
package ui;

/**
 * Several names here share one composeui.Align value: rowAlignment equals top, and start equals
 * columnAlignment, startAlignment and itemAlignment.
 */
public final class Alignments {
    public static final composeui.Align centerVertically = composeui.Align.CENTER_VERTICALLY;
    public static final composeui.Align rowAlignment = composeui.Align.TOP;
    public static final composeui.Align top = composeui.Align.TOP;
    public static final composeui.Align buttonRowAlignment = composeui.Align.CENTER_VERTICALLY;
    public static final composeui.Align columnAlignment = composeui.Align.START;
    public static final composeui.Align startAlignment = composeui.Align.START;
    public static final composeui.Align start = composeui.Align.START;
    public static final composeui.Align itemAlignment = composeui.Align.START;
    public static final composeui.Align CenterHorizontally = composeui.Align.CENTER_HORIZONTALLY;
    public static final composeui.Align centerHorizontally = composeui.Align.CENTER_HORIZONTALLY;
    public static final composeui.Align TopStart = composeui.Align.TOP_START;
    public static final composeui.Align center = composeui.Align.CENTER;
}
