// App-own: the composables app/onboarding/AssistantScreens.kt calls by name, over the Java bodies the
// first commit keeps for them (input bar = QuotaBannerContent, message = ItemCardLambda kind 1, reply =
// PriceItemContent, history sheet = ComposeSectionLambda case 2, read-aloud = VoiceOrb.ActionButton,
// crash actions = MultiActionRunner 0/1, rate cards = RateDisplay.show / ChartScreens.ChartSection).
package app.onboarding

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.assistant.ChatMsg
import app.assistant.ChatState
import app.settings.ComposeSectionLambda
import app.settings.ItemCardLambda
import app.ui.screens.javaContent
import composehost.UiTree

/** The bottom bar: the voice orb (its second action opens the history) and the quota line. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AssistantInputBar(openPicker: () -> Unit, messages: List<*>, voiceEnabled: Boolean, conversation: ChatState?, onHistory: () -> Unit) {
    val historyRequest = remember { mutableStateOf(false) }
    LaunchedEffect(historyRequest.value) {
        if (historyRequest.value) {
            historyRequest.value = false
            onHistory()
        }
    }
    javaContent(QuotaBannerContent(openPicker, messages, voiceEnabled, conversation, historyRequest as J.g0_2<Boolean>))
}

/** Every message with the local cards between them (inside the history sheet). */
@Composable
fun ChatHistorySheet(messages: List<*>, assistantName: String) {
    Column(Modifier.fillMaxWidth()) { javaContent(ComposeSectionLambda(messages, 2, assistantName), this) }
}

/** A message body: header with the read-aloud button, then the text. */
@Composable
fun MessageContent(message: ChatMsg, assistantName: String) = javaContent(ItemCardLambda(message, 1, assistantName))

@Composable
fun ReplyContent(speaking: Boolean, reply: ChatMsg, assistantName: String, speechKey: String) = javaContent(PriceItemContent(speaking, reply, assistantName, speechKey))

@Composable
fun ReadAloudButton(id: String, text: () -> Any?, modifier: Any?, color: Long) =
    VoiceOrb.ActionButton(id, text, modifier as V.q_2?, color, UiTree.composer() as runtime.Composer, 0)

/** Send the crash report, or close it (the file is deleted). */
@Composable
fun CrashReportActions(report: String, context: Context, onDismiss: () -> Unit) {
    val state = remember { mutableStateOf<String?>(report) }
    Row {
        Button(onClick = { MultiActionRunner(report, 0, context).invoke() }) { javaContent(ComposableSingletons.LambdaRefreshLabel, this) }
        OutlinedButton(onClick = {
            MultiActionRunner(1, context, state, false).invoke()
            onDismiss()
        }) { javaContent(ComposableSingletons.LambdaAddLabel, this) }
    }
}

/** Chat card "rates_now": today's rates for the codes (all main ones when null). */
@Composable
fun RatesNowCard(codes: List<String>?) = RateDisplay.show(codes, UiTree.composer() as J.q_2, 0)

/** Chat card "rate_history": the chart of one series over the months. */
@Composable
fun RateHistoryCard(series: String?, months: Int) = ChartScreens.ChartSection(series, months, UiTree.composer() as J.q_2, 0)
