// Stand-in for Compose's Modifier (one of its names; composeui.Mod implements every name) under the name ui.ModifierChain.
package ui;

public interface ModifierChain extends V.q_2 {
}
