// The app's missing app.widgets lambdas that CommonUtils.kt builds: option labels of its selectors,
// the card and button bodies (the first commit holds the same bodies as ComposeSectionLambda 3, 5 and
// its default branch, and ComposableScreens 6 and 7), and the show-all toggle.
package app.widgets

import androidx.compose.material3.Text
import app.assistant.CurrencyRates
import app.common.CommonUtils
import app.format.Formatter
import org.json.JSONObject

/** A selector option's text: 10 a currency, 11 a day, 12 a month, 13 a year, 19 the price unit (true = rial). */
class OptionLabel(private val kind: Int) : (Any?) -> String {
    override fun invoke(option: Any?): String = when (kind) {
        10 -> if (option == "toman") "\u062a\u0648\u0645\u0627\u0646" else CurrencyRates.toPersianName(option as String)
        12 -> Formatter.monthNames[(option as Number).toInt() - 1]
        19 -> if (option == true) "\u0631\u06cc\u0627\u0644" else "\u062a\u0648\u0645\u0627\u0646"
        else -> Formatter.toPersianDigits(option.toString())
    }
}

/** Flips a Boolean state (kind 12: the price list's show-all). */
class StateToggle(private val kind: Int, private val state: J.g0_2<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}

/** A busy button's text: kind 6 the save button, 7 the register button (ComposableScreens 6 and 7). */
class BusyButtonLabel(private val kind: Int, private val busy: J.g0_2<Any?>) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val isBusy = busy.value == true
        Text(
            if (kind == 6) {
                if (!isBusy) "ذخیره در کالاهای من" else "در حال ذخیره…"
            } else {
                if (isBusy) "در حال ثبت…" else "ثبت در حافظهٔ دستیار"
            }
        )
    }
}

/**
 * A card body: kind 3 the section card (its title, then its content), 5 the show-all button text of a
 * row list, 11 the wallet's spending summary (a period selector over the summary rows, then its costs).
 */
class SectionBody(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            3 -> {
                val title = first as String?
                if (title != null) {
                    Text(title)
                }
                (second as R.a_2).invoke(scope, composer, 0)
            }
            5 -> {
                val showAll = (second as J.g0_2<*>).value == true
                Text(
                    if (showAll) {
                        "\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0645\u062a\u0631"
                    } else {
                        "\u0646\u0645\u0627\u06cc\u0634 \u0647\u0645\u0647\u0654 " +
                            Formatter.formatDecimal((first as List<*>).size.toLong(), 0) + " \u0631\u062f\u06cc\u0641"
                    }
                )
            }
            else -> summary(first as List<*>, second as J.g0_2<Any?>, composer as J.q_2)
        }
    }

    private fun summary(periods: List<*>, tab: J.g0_2<Any?>, composer: J.q_2) {
        if (periods.isEmpty()) return
        val index = ((tab.value as Number).toInt()).coerceIn(0, periods.size - 1)
        val labelOf: (Any?) -> String = { (periods[(it as Number).toInt()] as JSONObject).optString("label") }
        val onPick: (Any?) -> Unit = { tab.value = it }
        CommonUtils.LabeledSelector("\u0628\u0627\u0632\u0647", periods.indices.toList(), index, labelOf, onPick, null, composer, 24582, 32)
        val period = periods[index] as JSONObject
        fun row(label: String, key: String, emphasized: Boolean, color: Long, defaults: Int) =
            CommonUtils.InfoRow(label, Formatter.formatPrice(period.optDouble(key)), emphasized, color, composer, 6, defaults)
        row("\u062e\u0648\u0627\u0646\u062f\u0646 \u0641\u0627\u06a9\u062a\u0648\u0631", "scan", false, 0L, 12)
        row("\u062f\u0633\u062a\u06cc\u0627\u0631 \u062d\u0633\u0627\u0628\u062f\u0627\u0631", "assistant", false, 0L, 12)
        row("\u067e\u06cc\u0627\u0645\u06a9 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc", "sms", false, 0L, 12)
        row("\u062e\u0631\u06cc\u062f \u067e\u0644\u0646", "plan", false, 0L, 12)
        row("\u062c\u0645\u0639 \u0647\u0632\u06cc\u0646\u0647", "total", true, 0L, 8)
        row("\u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644", "deposit", false, app.onboarding.AppColors.colorDark, 4)
    }
}
