// Stand-in for Compose's material Icons holder (Icons.Default = Icons.Filled).
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
