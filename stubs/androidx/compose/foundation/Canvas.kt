// Stand-in for Compose's Canvas composable: records a "Canvas" node and runs the draw block on a
// recording DrawScope, which adds a note per draw call to the node. Not Compose's own code.
package androidx.compose.foundation

import android.content.res.Resources
import androidx.compose.ui.Modifier
import composehost.Node
import composehost.UiTree
import composeui.Mods
import geometry.Offsets

/** Size in dp when the modifier gives none. */
private const val DEFAULT_WIDTH = 300f
private const val DEFAULT_HEIGHT = 150f

/** Kotlin form: Canvas(modifier) { drawLine(...) }. */
fun Canvas(modifier: Modifier, onDraw: e0.d_2.() -> Unit) {
    draw(modifier) { onDraw(it) }
}

/** Java form: Canvas(modifier, onDraw, composer, changed); onDraw receives the DrawScope. */
fun Canvas(modifier: Any?, onDraw: Function1<Any?, Any?>, composer: Any?, changed: Int) {
    draw(modifier) { onDraw.invoke(it) }
}

private fun draw(modifier: Any?, block: (drawing.DrawScope) -> Unit) {
    val node = UiTree.open("Canvas")
    try {
        Mods.applyTo(node, modifier)
        val density = Resources.getSystem().displayMetrics.density
        val (width, height) = sizeOf(modifier)
        block(drawing.DrawScope(node, Offsets.of(width * density, height * density), density))
    } finally {
        UiTree.close()
    }
}

/** The size a modifier element gives as text ("size 118", "size 40x20", "height 90"), else the default. */
private fun sizeOf(modifier: Any?): Pair<Float, Float> {
    var width = DEFAULT_WIDTH
    var height = DEFAULT_HEIGHT
    val elements = (modifier as? Modifier)?.elements ?: emptyList()
    for (element in elements) {
        val words = (element as? String)?.split(' ', 'x') ?: continue
        val numbers = words.drop(1).mapNotNull { it.toFloatOrNull() }
        when {
            words[0] == "size" && numbers.size == 1 -> { width = numbers[0]; height = numbers[0] }
            words[0] == "size" && numbers.size == 2 -> { width = numbers[0]; height = numbers[1] }
            words[0] == "height" && numbers.size == 1 -> height = numbers[0]
            words[0] == "width" && numbers.size == 1 -> width = numbers[0]
        }
    }
    return width to height
}
