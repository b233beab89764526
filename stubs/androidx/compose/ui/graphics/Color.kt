// Stand-in for Compose's androidx.compose.ui.graphics.Color: a value class over the packed color long
// (sRGB colors hold their ARGB bits in the high 32 bits; 16 is Unspecified), as the Java side uses.
package androidx.compose.ui.graphics

import graphics.ColorValues

@JvmInline
value class Color(val value: ULong) {
    /** The packed long the Java code passes around. */
    val packed: Long get() = value.toLong()

    val alpha: Float get() = ColorValues.alphaOf(packed)

    fun copy(alpha: Float = this.alpha): Color = Color(ColorValues.withAlpha(packed, alpha).toULong())

    override fun toString(): String = ColorValues.colorToString(packed)

    companion object {
        val White = Color(ColorValues.WHITE.toULong())
        val Unspecified = Color(ColorValues.unspecified.toULong())
    }
}

/** A color from ARGB bits, e.g. Color(0xFF1A73E8). */
fun Color(color: Long): Color = Color(ColorValues.fromArgb(color).toULong())
