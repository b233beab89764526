// Stand-in for Compose foundation's Row, Column, Box, their scopes, Arrangement and the layout
// modifiers (padding, size, fill, widthIn) for the Kotlin callers: plain functions that record
// nodes through composeui.Layouts. Not Compose's own code.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composeui.Arrange
import composeui.Layouts
import composeui.Mods
import composeui.Scope
import composeui.WeightScope

interface ColumnScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = Mods.mark(this, "align")
}

interface RowScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = Mods.mark(this, "align")
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = Mods.mark(this, "align")
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal = Arrange.START
    val End: Horizontal = Arrange.END
    val Top: Vertical = Arrange.TOP
    val Center: HorizontalOrVertical = Arrange.CENTER
    val SpaceBetween: HorizontalOrVertical = Arrange.SPACE_BETWEEN

    fun spacedBy(space: Dp): HorizontalOrVertical = s.h_2(space.value)
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    // horizontalArrangement and verticalAlignment are ignored, unlike Compose's Row, which places
    // its children by them.
    Layouts.layout("Row", modifier) { Scope.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    Layouts.layout("Column", modifier) { Scope.content() }
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) {
    // contentAlignment and propagateMinConstraints are ignored; Compose's Box uses them to place
    // and measure its children.
    Layouts.layout("Box", modifier) { Scope.content() }
}

/**
 * The Dp value is dropped and only a "padding" mark is added, so no inset is applied, unlike
 * Compose.
 */
fun Modifier.padding(all: Dp): Modifier = Mods.mark(this, "padding")

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = Mods.mark(this, "padding")

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Mods.mark(this, "padding")

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = Mods.mark(this, "fillMaxWidth")

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = Mods.mark(this, "fillMaxSize")

fun Modifier.size(size: Dp): Modifier = Mods.mark(this, "size")

fun Modifier.widthIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier = Mods.mark(this, "widthIn")
