// Stand-in for Compose's Modifier (one of its names; composeui.Mod implements every name) under the name modifiers.Modifier.
package modifiers;

public interface Modifier extends V.q_2 {
}
