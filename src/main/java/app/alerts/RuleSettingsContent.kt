// The app's card content app.alerts.RuleSettingsContent (missing from the first commit). Kind 0 (the
// 13-argument constructor, RateHelpers.pricingSettingsSection) is the pricing and notification form:
// profile name, price-change notice and threshold, rounding step and direction, no-loss switch, rate
// floors and price tiers, saved by SettingsSaveJob. Kind 1 (LedgerListContent) is the product list's
// filter item, app.alerts.ProductFilterContent (panel area).
package app.alerts

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.MutableState
import app.assistant.CurrencyRates
import app.common.AlertHandler
import app.onboarding.LaunchScopeLambda
import app.onboarding.ListItemLambda
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import runtime.MutableState as State
import scope.CoroutineScopeType

/**
 * Puts two different item bodies behind one Function3 type. Calls to invoke are delegated to body,
 * and kind records which constructor built it: 0 for the pricing form, and for the filter item the
 * kind the caller passes.
 */
class RuleSettingsContent private constructor(
    @JvmField val kind: Int,
    private val body: Function3<Any?, Any?, Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> by body {
    /** Kind 0: the pricing form of RateHelpers.pricingSettingsSection. */
    constructor(
        settings: MutableState<Any?>, loadError: MutableState<Any?>, name: MutableState<Any?>, step: MutableState<Any?>,
        mode: MutableState<Any?>, noLoss: MutableState<Any?>, notifyEnabled: MutableState<Any?>,
        threshold: MutableState<Any?>, saving: MutableState<Any?>, saveMessage: MutableState<Any?>,
        tiers: snapshot.TierList, floors: snapshot.FloorMap, scope: CoroutineScope,
    ) : this(0, PricingForm(settings, loadError, name, step, mode, noLoss, notifyEnabled, threshold, saving,
        saveMessage, tiers, floors, scope))

    /** Kind 1: the product list's filter item (LedgerListContent); the body is ProductFilterContent. */
    constructor(
        page: JSONObject, scope: CoroutineScope, handler: AlertHandler, s1: MutableState<*>, s2: MutableState<*>,
        s3: MutableState<*>, s4: MutableState<*>, s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>,
        s8: MutableState<*>, s9: MutableState<*>, s10: MutableState<*>, kind: Int,
    ) : this(kind, ProductFilterContent(page, scope, handler, s1, s2, s3, s4, s5, s6, s7, s8))
}

/**
 * Holds states that the caller owns. Each edit writes straight into them, and nothing is saved
 * until the save button runs LaunchScopeLambda with all of them.
 */
private class PricingForm(
    private val settings: MutableState<Any?>,
    private val loadError: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val step: MutableState<Any?>,
    private val mode: MutableState<Any?>,
    private val noLoss: MutableState<Any?>,
    private val notifyEnabled: MutableState<Any?>,
    private val threshold: MutableState<Any?>,
    private val saving: MutableState<Any?>,
    private val saveMessage: MutableState<Any?>,
    private val tiers: snapshot.TierList,
    private val floors: snapshot.FloorMap,
    private val scope: CoroutineScope,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        (loadError.value as String?)?.let { Text(it) }
        // Each text field shows an empty string while its state is null.
        field("نام", name.value as String? ?: "", composer) { name.value = it }
        switchRow("خبر دادن وقتی قیمت کالاها تغییر کند", notifyEnabled)
        // The threshold field shows only while notifications are on; switching them off hides it
        // but keeps the threshold text in its state.
        if (notifyEnabled.value == true) {
            field("حداقل تغییر (درصد)", threshold.value as String? ?: "", composer) { threshold.value = it }
        }
        // Only the digits are kept and parsed as an Int, so typing 1a00 stores 100. Text with no
        // digits, or too long for an Int, leaves step unchanged, and the field then shows the old
        // step again.
        field("گرد کردن قیمت به (تومان)", (step.value ?: "").toString(), composer) { text ->
            text.filter(Char::isDigit).toIntOrNull()?.let { step.value = it }
        }
        Row {
            // Each button sets mode to its key: up, near or down. The button whose key equals the
            // current mode gets a check mark, and a mode outside these three marks none.
            for ((value, label) in listOf("up" to "رو به بالا", "near" to "نزدیک‌ترین", "down" to "رو به پایین")) {
                TextButton(onClick = { mode.value = value }) { Text(if (mode.value == value) "✓ $label" else label) }
            }
        }
        switchRow("هرگز زیر قیمت خرید نفروش", noLoss)
        // Floor keys are turned into strings and sorted, so the fields keep a stable order across
        // recompositions. Each edit stores the raw text under its key.
        for (key in floors.keys.map { it.toString() }.sorted()) {
            field("کف نرخ " + CurrencyRates.getLabel(key), floors[key]?.toString() ?: "", composer) { floors[key] = it }
        }
        // Each tier is read as a Pair of name and percent. An edit replaces the whole Pair at its
        // index and keeps the other half.
        tiers.forEachIndexed { index, item ->
            val tier = item as Pair<*, *>
            Row {
                field("نام ردهٔ قیمت", tier.first?.toString() ?: "", composer) { tiers[index] = Pair(it, tier.second) }
                field("درصد", tier.second?.toString() ?: "", composer) { tiers[index] = Pair(tier.first, it) }
                // Removing a row goes through ListItemLambda with this row's index.
                TextButton(onClick = { ListItemLambda(tiers, index).invoke() }) { Text("حذف") }
            }
        }
        // A new tier starts with an empty name and an empty percent.
        TextButton(onClick = { tiers.add(Pair("", "")) }) { Text("افزودن رده") }
        (saveMessage.value as String?)?.let { Text(it) }
        // Save is disabled while saving holds true. The states are passed under the runtime State
        // type that LaunchScopeLambda takes, together with tiers, floors and the scope cast to
        // CoroutineScopeType.
        Button(onClick = { LaunchScopeLambda(saving as State<*>, saveMessage as State<*>, loadError as State<*>, name as State<*>,
            notifyEnabled as State<*>, threshold as State<*>, step as State<*>, mode as State<*>, noLoss as State<*>, settings as State<*>,
            tiers, floors, scope as CoroutineScopeType).invoke() }, enabled = saving.value != true) { Text("ذخیره") }
        return Unit
    }

    /**
     * Shows the label in a Row beside a call that receives state.value == true, so null reads as
     * off, and a lambda that writes the new Boolean back into state.
     */
    private fun switchRow(label: String, state: MutableState<Any?>) {
        Row {
            Text(label)
            androidx.compose.material3.a_2.a(state.value == true, { on: Boolean -> state.value = on }, null, null, true,
                null, null, null, 0, 0)
        }
    }

    /**
     * Passes the value, the change callback, a lambda that shows the label and the given composer
     * to G.o2_2.a. The shown text is only what the caller passes as value, so a state must change
     * for the text to change.
     */
    private fun field(label: String, value: String, composer: Any?, onValue: (String) -> Unit) {
        G.o2_2.a(value, onValue, null, true, false, null, { _: Any?, _: Any? -> Text(label) }, null, null, null,
            null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)
    }
}
