// Stand-in for the Material 3 text field, dialog, dropdown menu and progress indicator the panel's Kotlin
// helpers call: plain functions that record nodes through composehost.UiTree, like Material3.kt.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import composehost.UiTree
import composehost.material.Dialogs
import composehost.material.Widgets
import composeui.Scope

/** A TextField node: text is the value, the label is composed inside. */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    val node = Widgets.open("TextField", modifier)
    node.text = value
    node.onTextChange = { text: String -> onValueChange(text) }
    node.enabled = enabled
    @Suppress("UNCHECKED_CAST")
    node.onDone = keyboardActions.onDone as Function1<Any?, *>?
    label?.invoke()
    supportingText?.invoke()
    UiTree.close()
}

/** A Dialog node: title, text, then the confirm and dismiss buttons; back calls onDismissRequest. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    val node = Dialogs.open("Dialog", onDismissRequest)
    Widgets.modify(node, modifier)
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
    UiTree.close()
}

/** A Menu node holding its items while expanded; back calls onDismissRequest. */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!expanded) return
    val node = Dialogs.open("Menu", onDismissRequest)
    Widgets.modify(node, modifier)
    Scope.content()
    UiTree.close()
}

/** A MenuItem node that clicks like a button; its text is the text of its content. */
@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val node = Widgets.open("MenuItem", modifier)
    node.onClick = onClick
    node.enabled = enabled
    text()
    UiTree.close()
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    Widgets.leaf("Progress", modifier)
}
