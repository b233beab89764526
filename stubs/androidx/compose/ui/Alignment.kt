// Stand-in for Compose's Alignment for the Kotlin callers; the values are composeui.Align objects,
// the same the Java names hold. Not Compose's own class.
package androidx.compose.ui

import composeui.Align

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = Align.TOP_START
        val TopEnd: Alignment = Align.TOP_END
        val Center: Alignment = Align.CENTER
        val Top: Vertical = Align.TOP
        val CenterVertically: Vertical = Align.CENTER_VERTICALLY
        val Start: Horizontal = Align.START
        val CenterHorizontally: Horizontal = Align.CENTER_HORIZONTALLY
    }
}
