// App-own: the calculator results AssistantScreens.kt shows for tool cards, over AppUtils' bodies
// (convert = GoldPriceRow, gold = CoinPriceList, money value = TimestampRow).
package app.calculators

import androidx.compose.runtime.Composable
import app.ui.AppUtils
import composehost.UiTree

@Composable
fun RenderConvertResult(amount: Double?, from: String?, to: String?) =
    AppUtils.GoldPriceRow(amount, from, to, UiTree.composer() as runtime.ComposerImpl, 0)

@Composable
fun RenderGoldResult(weight: Double?, karat: Int?, wage: Double?, profit: Double?, tax: Double?) =
    AppUtils.CoinPriceList(weight, karat, wage, profit, tax, UiTree.composer() as runtime.ComposerImpl, 0)

@Composable
fun RenderMoneyValueSummary(amount: Double?, date: String?) =
    AppUtils.TimestampRow(amount, date, UiTree.composer() as runtime.Composer, 0)
