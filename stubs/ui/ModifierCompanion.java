// Stand-in for Compose's empty Modifier (Modifier.Companion) under the name ui.ModifierCompanion.
package ui;

public interface ModifierCompanion extends V.q_2, V.Modifier, ui.Modifier, ui.UiModifier, ui.ModifierChain, modifiers.Modifier,
        app.ui.layout.Modifier, androidx.compose.foundation.layout.FillElement {
    composeui.Mod INSTANCE = composeui.Mod.EMPTY;
    composeui.Mod instance = composeui.Mod.EMPTY;
}
