// Stand-in for Compose's Alignment (composeui.Align implements every name) under the name ui.HorizontalAlign.
package ui;

public interface HorizontalAlign {
}
