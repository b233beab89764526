// Stand-in for Compose's Icons.Filled.Close: an X on a 24 x 24 viewport, built once.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import graphics.ColorValues
import graphics.SolidColor
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.PathBuilder

val Icons.Filled.Close: ImageVector
    get() = close

private val close: ImageVector by lazy {
    val builder = ImageVectorBuilder("Filled.Close", 24f, 24f, false, 0)
    val path = PathBuilder(0)
    path.moveTo(19f, 6.41f)
    path.lineTo(17.59f, 5f)
    path.lineTo(12f, 10.59f)
    path.lineTo(6.41f, 5f)
    path.lineTo(5f, 6.41f)
    path.lineTo(10.59f, 12f)
    path.lineTo(5f, 17.59f)
    path.lineTo(6.41f, 19f)
    path.lineTo(12f, 13.41f)
    path.lineTo(17.59f, 19f)
    path.lineTo(19f, 17.59f)
    path.lineTo(13.41f, 12f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, "", SolidColor(ColorValues.BLACK), 1f, 1f, 1f, 0, 1f, 0)
    builder.build()
}
