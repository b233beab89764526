// Stand-in for Compose's Alignment (composeui.Align implements every name) under the name ui.VerticalAlign.
package ui;

public interface VerticalAlign {
}
