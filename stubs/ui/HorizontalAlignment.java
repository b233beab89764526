// Stand-in for Compose's Alignment (composeui.Align implements every name) under the name ui.HorizontalAlignment.
package ui;

public interface HorizontalAlignment {
}
