/*
 * Builds the assistant chat screen in Compose. AssistantScreen reads shared state from
 * AssistantChat, VoiceAssistant and Session on each recomposition and shows only the latest
 * exchange, the cards tied to it, a row of quick-action chips, the input bar and an optional
 * history sheet. Tool calls and stored cards are routed through ActionCard and ChatCardItem, which
 * read their arguments with optNumber and optText. A picked file goes from the document launcher
 * to importFile, which adds a price_file card or sets the screen's error. The wrappers at the end
 * give these composables fixed Java names.
 */
package app.onboarding

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.account.LoginCard
import app.account.PhoneAlertsCard
import app.account.UpdateBanner
import app.account.WalletCard
import app.assistant.AppAnalytics
import app.assistant.AssistantChat
import app.assistant.ChatAction
import app.assistant.ChatCard
import app.assistant.ChatMsg
import app.assistant.CurrencyRates
import app.assistant.MessageException
import app.assistant.PriceFileParser
import app.assistant.Session
import app.assistant.SpeechPlayer
import app.assistant.ToolCall
import app.assistant.VoiceAssistant
import app.calculators.RenderConvertResult
import app.calculators.RenderGoldResult
import app.calculators.RenderMoneyValueSummary
import app.format.Formatter as FaText
import app.market.MarketPriceCard
import app.pricing.RenderPriceCalcResult
import app.widgets.ChangeBadge
import app.widgets.InfoBanner
import app.widgets.PriceFileCard
import ir.jaltador.app.ui.PanelActivity
import app.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.util.regex.Pattern

/** MIME types offered by the attach picker. */
val ATTACH_MIME_TYPES: Array<String> = arrayOf(
    "image/*", "application/pdf",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel", "text/csv",
    "text/comma-separated-values", "text/plain",
)

/**
 * Chip keys and labels, in display order. The key decides what a tap does in AssistantScreen:
 * "attach" opens the file picker, a "panel:" key opens that panel section once the prefix is
 * stripped, and every other key goes to AssistantChat.addLocalAction unchanged.
 */
private val QUICK_ACTIONS: List<Pair<String, String>> = listOf(
    "attach" to "📎 قیمت\u200cگذاری گروهی (لیست یا فاکتور)",
    "rates_now" to "💵 نرخ امروز", "price_calc" to "🧮 قیمت روز کالا",
    "convert" to "🔁 مبدل",
    "gold" to "🪙 طلا و سکه", "rate_history" to "📈 نمودار",
    "money_value" to "⏳ ارزش پول",
    "phone_alerts" to "🔔 هشدار قیمت",
    "wallet" to "👛 کیف پول", "market" to "🛒 قیمت بازار", "plans" to "⭐ پلن\u200cها",
    "panel:products" to "📦 کالاهای من", "panel:tickets" to "💬 پشتیبانی",
)

/** Example questions shown on the welcome card. */
val SAMPLE_QUESTIONS: List<String> = listOf(
    "دلار و طلا امروز چند است و نسبت به هفتهٔ پیش چقدر عوض شده؟",
    "کالایی که ۱۵ فروردین ۱۴۰۴ به ۲ میلیون خریدم امروز چند بفروشم؟",
    "کدام کالاهایم قیمتشان عقب افتاده است؟",
    "۱۰۰ درهم چند تومان است؟",
)

/**
 * Button for one suggested action of a message, identified by the message id and the action's
 * position in that message's list. busy and error are remembered per instance, so each button
 * tracks its own run. The coroutine runs in the caller's scope, not in one tied to this button.
 */
@Composable fun InlineActionButton(messageId: Int, index: Int, action: ChatAction, context: Context, scope: CoroutineScope) {
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp)) {
        if (action.done.isNotBlank()) {
            // Already performed: show the confirmation instead of the button.
            Text(
                "✓ " + FaText.localize(action.done),
                Modifier.background(AppColors.successBackground, RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
                color = AppColors.successText,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            Button(
                onClick = {
                    scope.launch {
                        // busy disables the button for the whole run, so a second tap can't start
                        // the action again before runAction returns. The old error is cleared
                        // first so a retry doesn't show a stale message.
                        busy = true
                        error = null
                        // runAction's result, a message string or null, becomes the text shown
                        // under the button. With null, no error line is drawn.
                        error = AssistantChat.runAction(context, messageId, index, action)
                        busy = false
                    }
                },
                enabled = !busy,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentSoft, contentColor = AppColors.accentText),
            ) { Text(action.label) }
            // Copied to a local val because a delegated property can't be smart cast to non-null.
            val message = error
            if (message != null) {
                Text(message, color = AppColors.errorText, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Round badge showing the first character of the trimmed name. A blank name falls back to a fixed
 * letter.
 */
@Composable fun AssistantAvatar(name: String) {
    Box(Modifier.size(34.dp).background(AppColors.primaryGradient(), CircleShape), contentAlignment = Alignment.Center) {
        val initial = name.trim().take(1)
        Text(
            if (initial.isEmpty()) "د" else initial,
            color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun AssistantScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val conversation = AssistantChat.currentConversation()
    val account = Session.account()
    // Voice counts as on only for a signed-in account that has it enabled. With no account it is
    // off.
    val voiceEnabled = account != null && account.voiceEnabled()
    // OpenDocument returns null when the picker is cancelled, so only a real pick starts an import
    // in the screen's coroutine scope.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { importFile(context, uri) }
    }
    // Keyed on the attach request counter, so every change re-runs the effect. The > 0 check keeps
    // the initial zero from opening the picker when the screen first appears.
    LaunchedEffect(AssistantChat.attachRequests.value) {
        if (AssistantChat.attachRequests.value > 0) launcher.launch(ATTACH_MIME_TYPES)
    }
    // Remembered per launcher, so the chips and the input bar get the same lambda across
    // recompositions.
    val openPicker: () -> Unit = remember(launcher) { { launcher.launch(ATTACH_MIME_TYPES) } }
    // Pushes the voice flag to VoiceAssistant on the first composition and again whenever the flag
    // changes.
    LaunchedEffect(voiceEnabled) { VoiceAssistant.setEnabled(voiceEnabled) }

    // Without a conversation the screen works on an empty list and the voice assistant's default
    // name.
    val messages = conversation?.messages ?: emptyList()
    val assistantName = conversation?.assistantName ?: VoiceAssistant.defaultName()
    val spokenId = VoiceAssistant.spokenMessageId.value
    // The latest reply is hidden while a request is pending or when it is newer than the spoken message.
    var reply = messages.lastOrNull { it.role != "user" }
    // Example: with spokenId 5, a reply with id 7 stays hidden until speech reaches it. A null
    // spokenId leaves the reply shown. While a request is sending, no reply is shown at all.
    if (!AssistantChat.isSending()) {
        if (reply != null && spokenId != null && reply.id > spokenId) reply = null
    } else {
        reply = null
    }
    // The user's line is chosen in this order. While voice is active, the live transcript is used,
    // falling back to pendingText. While sending, pendingText is used. Otherwise it is the last
    // stored user message.
    var userText = messages.lastOrNull { it.role == "user" }?.text
    if (VoiceAssistant.isActive()) {
        userText = VoiceAssistant.transcript.value ?: AssistantChat.pendingText.value
    } else if (AssistantChat.isSending()) {
        userText = AssistantChat.pendingText.value
    }
    // Only cards attached to the last exchange are shown.
    val cards = AssistantChat.cards().filter { it.type != "question" && it.afterCount >= messages.size - 2 }
    // Controls the history bottom sheet. The input bar's callback opens it and dismissing the
    // sheet closes it.
    var showHistory by remember { mutableStateOf(false) }

    Column(Modifier.fillMaxSize().background(AppColors.screenBackground)) {
        // This column takes all the height the chips and input bar leave free (weight 1) and
        // scrolls on its own.
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CrashNotice()
            UpdateBanner()
            // Shows a dismissible error row. Its close icon clears the error through
            // showError(null).
            val error = AssistantChat.errorMessage.value
            if (error != null) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp)
                        .background(AppColors.accentSoft, RoundedCornerShape(14.dp)).padding(start = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(error, Modifier.weight(1f).padding(vertical = 8.dp), color = AppColors.accentText, style = MaterialTheme.typography.bodySmall)
                    IconButton(onClick = { AssistantChat.showError(null) }) { Icon(Icons.Default.Close, null) }
                }
            }
            // The welcome card appears only when there are no messages, no cards passed the filter
            // above, and no request or voice session is running. That filter keeps cards whose
            // afterCount is at least messages.size - 2. With 6 messages, a card at afterCount 4
            // stays and one at 3 is dropped.
            if (messages.isEmpty() && cards.isEmpty() && !AssistantChat.isSending() && !VoiceAssistant.isActive()) {
                // named is false when there is no conversation.
                val named = conversation != null && conversation.named
                WelcomeCard(named, conversation?.assistantName, onStart = { AssistantChat.send(it) })
            } else {
                LatestExchange(assistantName, userText, reply)
                // key(card.id) ties each card's remembered state to its id, so removing one card
                // doesn't hand its state to the next card.
                for (card in cards) key(card.id) { ChatCardItem(card) }
            }
        }
        // The quick actions: "attach" opens the picker, "panel:x" that panel section, any other adds its local card.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 10.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for ((kind, label) in QUICK_ACTIONS) {
                Surface(
                    onClick = {
                        when {
                            kind == "attach" -> openPicker()
                            kind.startsWith("panel:") -> PanelActivity.open(context, kind.removePrefix("panel:"), null, null)
                            else -> AssistantChat.addLocalAction(kind)
                        }
                    },
                    shape = RoundedCornerShape(16.dp), color = Color.White, border = BorderStroke(1.dp, AppColors.border),
                ) { Text(label, Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = AppColors.textPrimary, style = MaterialTheme.typography.labelLarge) }
            }
        }
        // The input bar sits on a white sheet with rounded top corners. Its trailing lambda opens
        // the history sheet.
        Surface(
            shape = RoundedCornerShape(30.dp, 30.dp, 0.dp, 0.dp),
            color = Color.White,
            shadowElevation = 10.dp,
        ) {
            AssistantInputBar(openPicker, messages, voiceEnabled, conversation) { showHistory = true }
        }
    }
    // The sheet lists every message of the conversation, unlike the main view, which shows only
    // the latest exchange.
    if (showHistory) {
        ModalBottomSheet(onDismissRequest = { showHistory = false }, containerColor = AppColors.screenBackground) {
            ChatHistorySheet(messages, assistantName)
        }
    }
}

/** Shows the crash report left by the previous run, if any. */
@Composable fun CrashNotice() {
    val context = LocalContext.current
    // The file is read once, when the composable enters composition; remember keeps the result so
    // recompositions don't read it again. Dismissing only clears this state and this code doesn't
    // delete the file. Unless something else removes it, the notice returns the next time the
    // composable enters composition.
    var crashReport by remember {
        val file = File(context.filesDir, "last-crash.txt")
        mutableStateOf(if (file.exists()) file.readText() else null)
    }
    // With no report the early return skips the banner entirely.
    val report = crashReport ?: return
    InfoBanner("برنامه دفعهٔ قبل ناگهان بسته شد") {
        CrashReportActions(report, context) { crashReport = null }
    }
}

/**
 * Shows the latest user line in quotes, then the reply bubble followed by that reply's tool cards
 * and action buttons. A null reply shows only the user line.
 */
@Composable fun LatestExchange(assistantName: String, userText: String?, reply: ChatMsg?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(vertical = 14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Blank text counts as none, so whitespace-only input draws nothing.
        val shownText = if (userText == null || userText.isBlank()) null else userText
        if (shownText != null) {
            Text(
                "«" + FaText.localize(shownText.trim()) + "»",
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                color = AppColors.textMuted,
                textAlign = TextAlign.Center,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (reply != null) {
            // The key is "m" plus the message id, so id 12 gives "m12". The bubble counts as
            // speaking only when both the player's state value and its current id equal that key.
            val speechKey = "m" + reply.id
            val speaking = SpeechPlayer.playingId.value == speechKey && SpeechPlayer.currentId() == speechKey
            Surface(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp),
                shape = RoundedCornerShape(26.dp),
                color = if (reply.error) AppColors.accentSoft else Color.White,
                border = BorderStroke(1.dp, if (reply.error) AppColors.accent.copy(alpha = 0.3f) else AppColors.border),
            ) {
                ReplyContent(speaking, reply, assistantName, speechKey)
            }
            // Tool cards with the same name are shown once.
            for (call in reply.tools.distinctBy { it.name }) ActionCard(call)
            // Each button gets reply.id and the action's position in reply.actions.
            reply.actions.forEachIndexed { index, action -> InlineActionButton(reply.id, index, action, context, scope) }
        }
    }
}

/**
 * Renders one stored card. A question card becomes a plain user bubble with no close button. Every
 * other type is drawn in a Box with a close icon at its top end that dismisses the card.
 */
@Composable fun ChatCardItem(card: ChatCard) {
    if (card.type == "question") {
        UserBubble(card.data.optString("text"))
        return
    }
    Box {
        // Types without their own view fall through to ActionCard, which treats the card type as a
        // tool name and the card data as its arguments.
        when (card.type) {
            "price_file" -> PriceFileCard(card)
            "phone_alerts" -> PhoneAlertsCard()
            "login" -> LoginCard()
            "topup" -> WalletCard(topUp = true, error = card.data.optString("error"))
            "assistant_web" -> PanelLink("دستیار (صفحهٔ وب)", "/panel/assistant")
            else -> ActionCard(ToolCall(card.type, card.data))
        }
        IconButton(
            onClick = { AssistantChat.dismissCard(card) },
            Modifier.align(Alignment.TopEnd).padding(end = 12.dp),
        ) { Icon(Icons.Default.Close, null) }
    }
}

/** Opens the panel section whose path matches [path]. */
@Composable fun PanelLink(title: String, path: String) {
    val context = LocalContext.current
    Row(Modifier.padding(horizontal = 16.dp)) {
        // The section is the key of the first entry whose pair has path as its second value. With
        // no match it is null, and open still receives path and title.
        val section = PanelActivity.sections.entries.firstOrNull { it.value.second == path }?.key
        TextButton(onClick = { PanelActivity.open(context, section, path, title) }) { Text(title) }
    }
}

/**
 * Row for the full history. User messages become bubbles. Other messages get a bubble at most 340
 * dp wide that shrinks to its content (fill = false), with the avatar beside it. Tool cards,
 * deduplicated by name, and action buttons follow, as in LatestExchange.
 */
@Composable fun MessageRow(message: ChatMsg, assistantName: String) {
    if (message.role == "user") {
        UserBubble(message.text)
        return
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Surface(
                Modifier.weight(1f, fill = false).widthIn(max = 340.dp),
                shape = RoundedCornerShape(22.dp, 22.dp, 6.dp, 22.dp),
                color = if (message.error) AppColors.accentSoft else Color.White,
                border = BorderStroke(1.dp, if (message.error) AppColors.accent.copy(alpha = 0.3f) else AppColors.border),
            ) {
                MessageContent(message, assistantName)
            }
            Box(Modifier.padding(start = 8.dp)) {
                AssistantAvatar(assistantName)
            }
        }
        for (call in message.tools.distinctBy { it.name }) ActionCard(call)
        message.actions.forEachIndexed { index, action -> InlineActionButton(message.id, index, action, context, scope) }
    }
}

/** Renders a tool result card from its arguments. */
@Composable fun ActionCard(call: ToolCall) {
    val args = call.args
    // Each tool name maps to one view. Arguments come from optNumber and optText, so missing,
    // JSON-null or unparseable values arrive as null. The market views use "query" and fall back
    // to "q". karat is truncated to an Int. Unknown names draw nothing.
    when (call.name) {
        "price_now", "products_to_update", "find_products" -> PanelLink("کالاهای من", "/panel/products")
        "price_calc" -> RenderPriceCalcResult(
            optNumber("price", args),
            optText("date", args),
            optText("series", args),
            optNumber("margin", args),
            optNumber("adj", args),
        )
        "alerts" -> PanelLink("اطلاع\u200cرسانی و هشدار نرخ", "/panel/alerts")
        "money_value" -> RenderMoneyValueSummary(optNumber("amount", args), optText("date", args))
        "market", "market_price" -> MarketPriceCard(optText("query", args) ?: optText("q", args))
        "rate_history" -> {
            val series = optText("series", args)
            val dates = optText("dates", args)
            // Dates are matched after the digits are converted to Latin. The matches are
            // fixed-width, zero-padded year/month/day strings, so the smallest string is also the
            // earliest date.
            val earliest = Regex("1[34]\\d\\d/\\d{2}/\\d{2}")
                .findAll(FaText.toLatinDigits(dates ?: ""))
                .map { it.value }
                .minOrNull()
            // Pick the shortest chart range that covers the months since the earliest date.
            var months = 12
            // The formula uses parseDate's pair as (year, month). Example: earliest 1403/02/10 and
            // today 1403/11/05 give span 11 - 2 + 0 * 12 + 1 = 10, and the first option of at
            // least 10 is 12. A span over 120 gives 0. If no date is found, or either date fails
            // to parse, months stays 12.
            if (earliest != null) {
                // Today comes from the loaded rates' date when present, otherwise from
                // FaText.today().
                val today = Session.todayRates()?.date ?: FaText.today()
                val start = FaText.parseDate(earliest)
                if (start != null) {
                    val end = FaText.parseDate(today)
                    if (end != null) {
                        val span = end.second - start.second + (end.first - start.first) * 12 + 1
                        months = listOf(1, 3, 12, 36, 120).firstOrNull { it >= span } ?: 0
                    }
                }
            }
            RateHistoryCard(series, months)
        }
        "wallet" -> WalletCard()
        "gold" -> RenderGoldResult(
            optNumber("weight", args),
            optNumber("karat", args)?.toInt(),
            optNumber("wage", args),
            optNumber("profit", args),
            optNumber("tax", args),
        )
        "plans" -> WalletCard(showPlans = true)
        "rates_now" -> {
            // The series is split on both the Latin and the Arabic comma. Parts that normalize to
            // null are dropped, as is any part normalized to "toman". With no series, null is
            // passed instead of a list.
            val series = optText("series", args)
            val codes = series?.split(',', '،')
                ?.mapNotNull { CurrencyRates.normalize(it) }
                ?.filter { it != "toman" }
            RatesNowCard(codes)
        }
        "convert" -> RenderConvertResult(optNumber("amount", args), optText("from", args), optText("to", args))
        else -> {}
    }
}

/**
 * User bubble at the row's start, at most 320 dp wide, with its text passed through
 * FaText.localize.
 */
@Composable fun UserBubble(text: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        Box(
            Modifier.widthIn(max = 320.dp)
                .background(AppColors.primaryGradient(), RoundedCornerShape(22.dp, 22.dp, 22.dp, 6.dp)),
        ) {
            Text(
                FaText.localize(text),
                Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Welcome card for an empty chat. It shows the greeting, today's headline rates, a usage note, and
 * then either a naming prompt or tappable sample questions.
 */
@Composable fun WelcomeCard(named: Boolean, name: String?, onStart: (String) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(14.dp)
            .background(AppColors.cardGradient(), RoundedCornerShape(28.dp))
            .border(1.dp, AppColors.accent.copy(alpha = 0.12f), RoundedCornerShape(28.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(52.dp).background(AppColors.primaryGradient(), CircleShape), contentAlignment = Alignment.Center) {
                Text("✦", color = Color.White, style = MaterialTheme.typography.headlineSmall)
            }
            Column(Modifier.padding(start = 12.dp).weight(1f)) {
                // The custom name is used only when the conversation is named and the name is
                // non-null.
                val title = if (named && name != null) "سلام! من «$name» هستم" else "سلام! من دستیار قیمت\u200cنما هستم"
                Text(title, color = AppColors.textPrimary, style = MaterialTheme.typography.titleLarge)
                Text("مشاور قیمت\u200cگذاری و نرخ روز شما", color = AppColors.textMuted, style = MaterialTheme.typography.bodySmall)
            }
            // The read-aloud button, like the rates row below, appears only when today's rates are
            // loaded.
            if (Session.todayRates() != null) {
                ReadAloudButton("today", { VoiceAssistant.readTodayRates() }, null, 0L)
            }
        }
        val rates = Session.todayRates()
        if (rates != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Tiles appear in the fixed order dollar, gold, coin. Codes missing from prices
                // are skipped, and the remaining tiles share the width equally.
                for (code in listOf("dollar", "gold", "coin")) {
                    val price = rates.prices[code]
                    if (price != null) {
                        Column(
                            Modifier.weight(1f).background(Color.White, RoundedCornerShape(16.dp))
                                .border(1.dp, AppColors.border, RoundedCornerShape(16.dp))
                                .padding(10.dp),
                        ) {
                            Text(CurrencyRates.getLabel(code), color = AppColors.textMuted, style = MaterialTheme.typography.labelSmall)
                            Text(
                                FaText.formatNumber(price, 0),
                                color = AppColors.textPrimary,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            // The change value may be null when rates.changes has no entry for the
                            // code.
                            ChangeBadge(rates.changes[code], null)
                        }
                    }
                }
            }
        }
        Text(
            "با من حرف بزنید: دایرهٔ بزرگ پایین صفحه را بزنید و بپرسید؛ جواب را با صدا می\u200cشنوید و بعدش دوباره گوش می\u200cدهم. قیمت روز کالا، نرخ ارز و طلا، کالاهای خودتان، کیف پول و پلن را بپرسید؛ برای انجام پیشنهادم فقط بگویید «بله». هر عکسی، یا لیست قیمت و فاکتور قدیمی را هم با «+» بفرستید.",
            color = AppColors.textBody,
            style = MaterialTheme.typography.bodyMedium,
        )
        val account = Session.account()
        // The naming prompt shows only when the assistant is unnamed and voice is on for a
        // signed-in account. Otherwise the sample questions are listed, and each is sent through
        // onStart when tapped.
        if (!named && account != null && account.voiceEnabled()) {
            Text(
                "اول برای من یک اسم بگذارید: دکمهٔ میکروفون را بزنید و بگویید مثلاً «اسمت سارا باشه».",
                color = AppColors.accentText,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            Text("مثلاً بگویید:", color = AppColors.textMuted, style = MaterialTheme.typography.labelLarge)
            for (question in SAMPLE_QUESTIONS) {
                Surface(
                    onClick = { onStart(question) }, shape = RoundedCornerShape(16.dp),
                    color = Color.White,
                    border = BorderStroke(1.dp, AppColors.border),
                ) {
                    Text(
                        question,
                        Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                        color = AppColors.textPrimary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/** Imports a picked image or price file into the chat as a price-file card. */
@JvmName("importPickedFile") suspend fun importFile(context: Context, uri: Uri) {
    // Clears any earlier error first, so each pick starts without a leftover message.
    AssistantChat.showError(null)
    val type = context.contentResolver.getType(uri)
    // Images are classified first. Any kind other than invoice or price_list returns with no card
    // and no error. The classifyImage call sits outside the try below, so its exceptions reach the
    // caller. A null or non-image MIME type goes straight to the parser.
    if (type != null && type.startsWith("image/")) {
        AppAnalytics.track("file:image")
        // Only invoices and price lists are parsed; other photos are ignored here.
        val kind = VoiceAssistant.classifyImage(context, uri)
        if (kind != "invoice" && kind != "price_list") return
    }
    // A MessageException's own message is shown as is, and any other failure gets one generic
    // message. MessageException is caught first because the broader catch would also match it.
    try {
        val result: JSONObject = PriceFileParser.parse(context, uri)
        val name = result.optString("name")
        // "x" is the fallback when the name has no dot. For example, "list.XLSX" tracks
        // "file:xlsx" and a name without a dot tracks "file:x". take(5) caps longer extensions.
        val extension = name.substringAfterLast('.', "x").lowercase()
        AppAnalytics.track("file:" + extension.take(5))
        AssistantChat.addCard("price_file", result)
    } catch (e: MessageException) {
        AssistantChat.showError(e.message)
    } catch (e: Exception) {
        AssistantChat.showError("این فایل خوانده نشد. عکس، PDF، اکسل (xlsx) یا CSV بفرستید.")
    }
}

/** Reads a number, accepting Persian digits and the Arabic decimal separator. */
fun optNumber(key: String, json: JSONObject): Double? {
    // A missing key or a JSON null returns null before any parsing.
    if (!json.has(key) || json.isNull(key)) return null
    val normalized = FaText.toLatinDigits(json.optString(key)).replace('٫', '.')
    return Pattern.compile("[^0-9.\\-]").matcher(normalized).replaceAll("").toDoubleOrNull()
}

/** Returns the non-blank string at [key], or null. */
fun optText(key: String, json: JSONObject): String? {
    // Both has and isNull are checked because optString turns a JSON null into the text "null".
    // Blank strings also count as missing.
    val value = json.optString(key)
    if (json.has(key) && !json.isNull(key) && !value.isBlank()) return value
    return null
}

// Java-facing names of the declarations above (facade AssistantScreensKt). Java passes its
// composer and changed flags, which these composables do not take (they find the composer themselves).
@JvmField val acceptedMimeTypes = ATTACH_MIME_TYPES
/**
 * This is the same array instance as ATTACH_MIME_TYPES and acceptedMimeTypes, so a change to its
 * elements through any of these names is seen by the picker.
 */
@JvmField val labels = ATTACH_MIME_TYPES
@JvmName("renderChatContent") fun assistantScreenJava(changed: Int, composer: Any?) = AssistantScreen()
@JvmName("renderAnswer") fun inlineActionButtonJava(messageId: Int, index: Int, action: ChatAction, context: Context, scope: CoroutineScope, composer: Any?, changed: Int) = InlineActionButton(messageId, index, action, context, scope)
@JvmName("renderLabel") fun assistantAvatarJava(name: String, composer: Any?, changed: Int) = AssistantAvatar(name)
@JvmName("renderMessageGroup") fun latestExchangeJava(assistantName: String, userText: String?, reply: ChatMsg?, composer: Any?, changed: Int) = LatestExchange(assistantName, userText, reply)
/**
 * The item must be a ChatCard at runtime; otherwise the cast throws ClassCastException.
 */
@JvmName("renderBlock") fun chatCardItemJava(item: app.assistant.LocalItem, composer: Any?, changed: Int) = ChatCardItem(item as ChatCard)
@JvmName("renderPanelLink") fun panelLinkJava(title: String, path: String, composer: Any?, changed: Int) = PanelLink(title, path)
@JvmName("renderMessage") fun messageRowJava(message: ChatMsg, assistantName: String, composer: Any?, changed: Int) = MessageRow(message, assistantName)
@JvmName("renderActionCard") fun actionCardJava(call: ToolCall, composer: Any?, changed: Int) = ActionCard(call)
@JvmName("renderQuestion") fun userBubbleJava(text: String, composer: Any?, changed: Int) = UserBubble(text)
@JvmName("InputRow") fun welcomeCardJava(named: Boolean, name: String?, onStart: (String) -> Unit, composer: Any?, changed: Int) = WelcomeCard(named, name, onStart)
