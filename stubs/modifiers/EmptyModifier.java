// Stand-in for Compose's empty Modifier (Modifier.Companion) under the name modifiers.EmptyModifier.
package modifiers;

public interface EmptyModifier extends V.q_2, V.Modifier, ui.Modifier, ui.UiModifier, ui.ModifierChain, modifiers.Modifier,
        app.ui.layout.Modifier, androidx.compose.foundation.layout.FillElement {
    composeui.Mod instance = composeui.Mod.EMPTY;
}
