// Stand-in for Compose foundation's background / border / verticalScroll / horizontalScroll modifiers, ScrollState,
// BorderStroke and the border element for the Kotlin callers. Colors, brushes and shapes are
// taken as Any (they belong to the graphics stand-in). Not Compose's own code.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composeui.Marker
import composeui.Mods

class ScrollState(initial: Int) : o.N0_2() {
    var value: Int = initial
}

fun rememberScrollState(initial: Int = 0): ScrollState = ScrollState(initial)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    Mods.mark(this, "verticalScroll")

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    Mods.mark(this, "horizontalScroll")

fun Modifier.background(color: Any, shape: Any? = null): Modifier = Mods.mark(this, "background")

fun Modifier.border(width: Dp, color: Any, shape: Any? = null): Modifier = Mods.mark(this, "border")

class BorderStroke(width: Dp, brush: Any) : foundation.Border(width.value, brush)

class BorderModifierNodeElement(val width: Float, val brush: Any, val shape: Any) : Marker("border")
