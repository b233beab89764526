// Kotlin-facing names of the app palette app.onboarding.AppColors (Java, packed color longs): the
// Compose screens in Kotlin read Color values and brushes under these names.
package app.theme

import androidx.compose.ui.graphics.Color
import graphics.Brush
import app.onboarding.AppColors as Palette

object AppColors {
    val textPrimary: Color get() = Color(Palette.colorPrimary.toULong())
    val textBody: Color get() = Color(Palette.colorSecondary.toULong())
    val textMuted: Color get() = Color(Palette.colorMuted.toULong())
    val accent: Color get() = Color(Palette.colorError.toULong())
    val accentText: Color get() = Color(Palette.colorSurface.toULong())
    val accentSoft: Color get() = Color(Palette.colorWarning.toULong())
    val screenBackground: Color get() = Color(Palette.colorInfo.toULong())
    val border: Color get() = Color(Palette.colorDark.toULong())
    val successText: Color get() = Color(Palette.colorLight.toULong())
    val successBackground: Color get() = Color(Palette.colorSuccess.toULong())
    val errorText: Color get() = Color(Palette.colorBorder.toULong())
    val Danger: Color get() = Color(Palette.colorBorder.toULong())

    /** Orange gradient of the assistant avatar and highlighted buttons. */
    fun primaryGradient(): Brush = Palette.createGradient()

    /** Soft warm-to-grey gradient behind the welcome card. */
    fun cardGradient(): Brush = Palette.createAltGradient()
}
