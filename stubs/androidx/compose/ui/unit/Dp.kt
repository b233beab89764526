// Stand-in for Compose's Dp unit for the Kotlin callers (Java code passes dp as plain floats).
// Not Compose's own class.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
