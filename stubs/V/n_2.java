// Stand-in for Compose's empty Modifier (Modifier.Companion) under the name V.n_2.
package V;

public interface n_2 extends V.q_2, V.Modifier, ui.Modifier, ui.UiModifier, ui.ModifierChain, modifiers.Modifier,
        app.ui.layout.Modifier, androidx.compose.foundation.layout.FillElement {
    composeui.Mod a = composeui.Mod.EMPTY;
}
