// App-own: the market-price tool card AssistantScreens.kt shows (RateHelpers' market price screen).
package app.market

import androidx.compose.runtime.Composable
import app.logic.RateHelpers
import composehost.UiTree

@Composable
fun MarketPriceCard(query: String?) = RateHelpers.showMarketPriceScreen(query, UiTree.composer() as runtime.Composer, 0)
