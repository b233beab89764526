// Stand-in for Compose's layout scopes (ColumnScope, RowScope, BoxScope, LazyItemScope under all
// their names): one shared object that every layout passes to its content.
package composeui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object Scope : ColumnScope, RowScope, BoxScope, s.w_2, layout.ColumnScope, layout.ColumnContentScope,
    layout.ColumnScopeHolder, layouts.SectionScope, s.f0_2, layout.ButtonScope, t.d_2, lazy.LazyItemScope

/** The weight modifier that RowScope and ColumnScope share. */
interface WeightScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = Mods.mark(this, "weight")
}
