// Stand-in for Compose's RoundedCornerShape factories and CircleShape for the Kotlin callers; the
// shapes are x.d_2 objects, as on the Java side. Not Compose's own code.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

val CircleShape: x.d_2 get() = x.e_2.a

fun RoundedCornerShape(size: Dp): x.d_2 = RoundedCornerShape(size, size, size, size)

fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): x.d_2 =
    x.d_2(x.c_2.dp(topStart.value), x.c_2.dp(topEnd.value), x.c_2.dp(bottomEnd.value), x.c_2.dp(bottomStart.value))
