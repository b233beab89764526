// Stand-in for Compose's Alignment (composeui.Align implements every name) under the name ui.VerticalAlignment.
package ui;

public interface VerticalAlignment {
}
