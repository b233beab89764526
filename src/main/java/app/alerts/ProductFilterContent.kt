// The product list's filter item (the body of RuleSettingsContent kind 1, the first row of LedgerListContent):
// search text, group, "only below today's price" and "if the dollar were …", applied by reloading page 1.
package app.alerts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.AlertHandler
import app.ui.LabeledTextField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The list's states in the order LedgerListContent hands them on: query, loading, group, belowOnly,
 * dollarIf, page, items, error (the loader takes loading first, then query).
 */
@Suppress("UNCHECKED_CAST")
class ProductFilterContent(
    private val page: JSONObject,
    private val scope: CoroutineScope,
    private val handler: AlertHandler,
    private val query: MutableState<*>,
    private val loading: MutableState<*>,
    private val group: MutableState<*>,
    private val belowOnly: MutableState<*>,
    private val dollarIf: MutableState<*>,
    private val pageState: MutableState<*>,
    private val items: MutableState<*>,
    private val error: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Draws the filter form on each composition and does not read its three arguments. Each input
     * writes straight into its MutableState, so typing changes only the form; the list reloads
     * only when reload runs.
     */
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        // A state holding anything other than a String, null included, shows as an empty field.
        val text = { state: MutableState<*> -> state.value as? String ?: "" }
        // Writes through an unchecked cast, so each state must accept the value written: text for
        // the text fields and a Boolean for belowOnly.
        val set = { state: MutableState<*>, value: Any? -> (state as MutableState<Any?>).value = value }
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            LabeledTextField(text(query), { set(query, it) }, "جست‌وجوی کالا", null, null)
            LabeledTextField(text(group), { set(group, it) }, "گروه", null, null)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = belowOnly.value == true, onCheckedChange = { set(belowOnly, it) })
                Text("فقط کالاهایی که قیمت قفسه‌شان زیر قیمت امروز است")
            }
            // A missing dollar object gives NaN, as does a missing today key through optDouble's
            // default. NaN > 0 is false, so the hint shows only for a positive dollar.today.
            val dollarToday = page.optJSONObject("dollar")?.optDouble("today") ?: Double.NaN
            LabeledTextField(
                text(dollarIf), { set(dollarIf, it) }, "اگر دلار … بود (تومان)",
                if (dollarToday > 0) "دلار امروز " + app.format.Formatter.formatNumber(dollarToday, 0) else null, null,
            )
            Row {
                // Apply is disabled only while loading holds true, so this button cannot start a
                // second reload during a load; null or false enables it.
                Button(onClick = { reload() }, enabled = loading.value != true) { Text("اعمال فیلتر") }
                // Clear empties the four filter inputs before it reloads, so the reload reads the
                // emptied values.
                TextButton(onClick = {
                    set(query, ""); set(group, ""); set(belowOnly, false); set(dollarIf, "")
                    reload()
                }) { Text("پاک کردن") }
            }
        }
        return Unit
    }

    /**
     * Launches ProductListReloader on the given scope and runs it with the launched coroutine's
     * scope. It passes loading before query, as that loader takes them, along with pageState,
     * items and error, and null as the last argument.
     */
    private fun reload() {
        scope.launch {
            ProductListReloader(
                handler, loading as J.g0_2<String>, query as J.g0_2<String>, group as J.g0_2<ProductsPage>, belowOnly as J.g0_2<Boolean>,
                dollarIf as J.g0_2<String?>, pageState as J.g0_2<Int>, items as J.g0_2<Long>, error as J.g0_2<Set<Long>>, null,
            ).invoke(this)
        }
    }
}
