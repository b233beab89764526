// Stand-in for the Material 3 composables and theme the Kotlin screens call (Text, buttons, Icon,
// Checkbox, HorizontalDivider, Surface, ModalBottomSheet, MaterialTheme, ButtonDefaults): plain
// functions that record nodes through composehost.UiTree, like the Java-facing names.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import composehost.UiTree
import composehost.material.Dialogs
import composehost.material.ThemeLocals
import composehost.material.Widgets
import composeui.Scope

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

/** The colours of the theme in scope (the roles the Kotlin screens read). */
class ColorScheme internal constructor(private val scheme: G.e0_2) {
    val outlineVariant: Color get() = Color(scheme.B.toULong())
}

object MaterialTheme {
    val typography: G.AppTypography
        @Composable get() = ThemeLocals.typography(UiTree.composer())

    val colorScheme: ColorScheme
        @Composable get() = ColorScheme(ThemeLocals.colors(UiTree.composer()))
}

object ButtonDefaults {
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified): G.J_2 =
        G.J_2(containerColor.packed, contentColor.packed, containerColor.packed, contentColor.packed)
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: typography.TextAppearance? = null,
) {
    // Only the text and modifier are recorded; color, fontWeight, textAlign, maxLines and style
    // are ignored, unlike Compose's Text, which renders with them.
    Widgets.text(text, modifier)
}

private fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) {
    val node = Widgets.open("Button", modifier)
    node.onClick = onClick
    node.enabled = enabled
    Scope.content()
    UiTree.close()
}

/**
 * colors is accepted but never used, so the recorded node is the same whatever colours are passed.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: G.J_2? = null,
    content: @Composable RowScope.() -> Unit,
) = button(onClick, modifier, enabled, content)

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = button(onClick, modifier, enabled, content)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = button(onClick, modifier, enabled, content)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = button(onClick, modifier, enabled) { content() }

@Composable
fun Icon(imageVector: vector.ImageVector?, contentDescription: String?, modifier: Modifier = Modifier) {
    Widgets.icon(imageVector, contentDescription, modifier)
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Widgets.toggle("Checkbox", checked, onCheckedChange, modifier, enabled)
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {
    // thickness and color are ignored; only a Divider leaf with the modifier is recorded.
    Widgets.leaf("Divider", modifier)
}

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: graphics.Shape? = null,
    color: Color = Color.Unspecified,
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // shape, color, shadowElevation and border are ignored; only a Surface node with the modifier
    // is recorded around the content.
    Widgets.open("Surface", modifier)
    content()
    UiTree.close()
}

/** The clickable Surface: a Surface node taking clicks. */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: graphics.Shape? = null,
    color: Color = Color.Unspecified,
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    val node = Widgets.open("Surface", modifier)
    node.onClick = onClick
    node.enabled = enabled
    content()
    UiTree.close()
}

/** A Sheet node; back (or a dismiss) calls onDismissRequest. */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    val node = Dialogs.open("Sheet", onDismissRequest)
    Widgets.modify(node, modifier)
    Scope.content()
    UiTree.close()
}
