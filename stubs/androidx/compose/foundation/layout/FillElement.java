// Stand-in for Compose's Modifier (one of its names; composeui.Mod implements every name) under the name androidx.compose.foundation.layout.FillElement.
package androidx.compose.foundation.layout;

public interface FillElement extends V.q_2 {
}
