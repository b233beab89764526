// Stand-in for Compose's Modifier (one of its names; composeui.Mod implements every name) under the name app.ui.layout.Modifier.
package app.ui.layout;

public interface Modifier extends V.q_2 {
}
