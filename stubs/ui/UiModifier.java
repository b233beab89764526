// Stand-in for Compose's Modifier (one of its names; composeui.Mod implements every name) under the name ui.UiModifier.
package ui;

public interface UiModifier extends V.q_2 {
}
