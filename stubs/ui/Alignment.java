// Stand-in for Compose's Alignment (composeui.Align implements every name) under the name ui.Alignment.
package ui;

public interface Alignment {
    composeui.Align defaultHorizontal = composeui.Align.START;
    composeui.Align altHorizontal = composeui.Align.CENTER_HORIZONTALLY;
    composeui.Align defaultBox = composeui.Align.TOP_START;
}
