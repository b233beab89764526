// App-own: app.ui.screens.ComposeHelpers, the main screen's own screens (blocking update screen,
// settings, login, plans and payment section) and its helpers (intraday parser, checkout and top-up
// through the backend, file download, permission checks). Java reaches them as statics.
package app.ui.screens

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.assistant.ApiClient
import app.assistant.AssistantChat
import app.assistant.DayRange
import app.assistant.Intraday
import app.assistant.Plan
import app.assistant.UpdateManager
import app.format.Formatter
import app.logic.RateHelpers
import app.onboarding.ComposeSlotContent
import app.onboarding.ContentLambdas
import app.onboarding.CountdownCoroutine
import app.onboarding.LabelLambda
import app.onboarding.LoginCoroutine
import app.onboarding.OtpVerifyCoroutine
import app.onboarding.PriceSectionRenderer
import app.onboarding.SubscriptionStatusSection
import app.onboarding.TicketContentRenderer
import app.onboarding.VoiceOrb
import app.onboarding.fetchStoredValue
import app.onboarding.loadPlans
import app.onboarding.topUpWallet
import app.onboarding.logout
import app.onboarding.requestOtp
import app.panel.OnboardingUi
import app.settings.ComposeSectionLambda
import app.theme.AppColors
import composehost.Calls
import composehost.UiTree
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object ComposeHelpers {
    // ---- data and platform helpers ----

    /** intraday.json: {date, series: {key: {low, high, points: [..]}}}; null when it is not that. */
    @JvmStatic
    fun parseSeriesResponse(text: String): Intraday? = try {
        val root = JSONObject(text)
        val series = root.optJSONObject("series")
        val ranges = HashMap<String, DayRange>()
        if (series != null) {
            for (key in series.keys()) {
                val item = series.optJSONObject(key) ?: continue
                val points = item.optJSONArray("points") ?: continue
                if (points.length() == 0) continue
                val values = DoubleArray(points.length()) { points.getDouble(it) }
                ranges[key] = DayRange(item.optDouble("low", values.min()), item.optDouble("high", values.max()), values)
            }
        }
        Intraday(root.getString("date"), ranges)
    } catch (e: Exception) {
        null
    }

    @JvmStatic fun compareNullable(a: Int, b: Int): Int = a.compareTo(b)

    @JvmStatic fun checkPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic fun checkPostNotificationPermission(context: Context, permission: String): Int = checkPermission(context, permission)

    /**
     * Downloads a session page of the backend (a PDF attachment, the wallet CSV) into Downloads
     * through the system download manager, with the WebView session cookie.
     */
    @JvmStatic
    fun downloadFile(context: Context, path: String, name: String, mimeType: String) {
        val url = System.getProperty("jaltador.host", "https://app.example") + path
        try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setMimeType(mimeType)
                .addRequestHeader("User-Agent", ApiClient.userAgent)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
            CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            Toast.makeText(context, "$name …", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, e.message ?: name, Toast.LENGTH_LONG).show()
        }
    }

    /** Buys a plan: POST /api/checkout {plan}. Returns the message to show, or null when a payment page opened. */
    @JvmStatic
    suspend fun requestCheckout(context: Context, planKey: String): String? =
        payment(context, ApiClient.requestSuspend("POST", "checkout", JSONObject().put("plan", planKey)), "خرید پلن")

    /** Adds credit: POST /api/topup {amount}. Returns the message to show, or null when a payment page opened. */
    @JvmStatic
    suspend fun requestTopUp(context: Context, amount: Long): String? =
        payment(context, ApiClient.requestSuspend("POST", "topup", JSONObject().put("amount", amount)), "افزایش اعتبار")

    // Granted: the account is reloaded and the server's message shown. A secure payment link opens in
    // the in-app web page. Anything else is the server's error: nothing is granted without the backend.
    private suspend fun payment(context: Context, response: app.assistant.ApiResponse, title: String): String? {
        val body = response.json
        if (response.success && body.optBoolean("granted")) {
            UpdateManager.fetchUser()
            return body.optString("message").ifBlank { null }
        }
        val url = body.optString("url")
        if (response.success && url.startsWith("https://")) {
            OnboardingUi.openWebPage(context, url, title)
            return null
        }
        return response.error ?: "پرداخت آماده نشد."
    }

    // ---- Java-facing composables (Java passes its composer and changed flags) ----

    @JvmStatic fun RateScreen(changed: Int, composer: Any?) = UpdateRequiredScreen()

    @JvmStatic fun SettingsScreen(onClose: () -> Unit, composer: Any?, changed: Int) = Settings(onClose)

    @JvmStatic fun LoginScreen(changed: Int, composer: Any?) = Login()

    @JvmStatic
    fun PlansScreen(subscribed: Boolean, expired: Boolean, remainingDays: Long?, composer: Any?, changed: Int, defaults: Int) =
        Plans(subscribed, expired, remainingDays)

    @JvmStatic
    fun PaymentTypeSection(subscribed: Boolean, expired: Boolean, remainingDays: Long?, trialNotice: String?, composer: Any?, changed: Int, defaults: Int) =
        Section("اشتراک", SubscriptionStatusSection(trialNotice, subscribed, expired, remainingDays))
}

/** Runs a Java composable body (content lambda or section body) with the current composer. */
internal fun javaContent(body: Any, scope: Any? = null) {
    if (scope == null) Calls.call(body, UiTree.composer(), 0) else Calls.call(body, scope, UiTree.composer(), 0)
}

/** The coroutine scope Java section bodies expect (x2.e_2) over a remembered Kotlin scope. */
internal class JavaScope(scope: CoroutineScope) : x2.e_2, CoroutineScope by scope

/** A titled card whose body is a Java section body (receiver ColumnScope). */
@Composable
internal fun Section(title: String?, body: Any) {
    Surface(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), shape = RoundedCornerShape(18.dp), color = Color.White) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (title != null) Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            javaContent(body, this)
        }
    }
}

/** An outlined text field bound to a state; label and placeholder are Java content lambdas or plain text. */
@Composable
internal fun TextInput(value: MutableState<String>, label: Any, placeholder: Any? = null) {
    G.o2_2.a(value.value, { text: String -> value.value = text }, Modifier.fillMaxWidth(), true, false, null, slot(label), slot(placeholder), null, null, null, null, null,
        false, null, null, null, true, 1, 1, null, null, null, UiTree.composer(), 0, 0, 0, 0)
}

private fun slot(content: Any?): Any? = if (content is String) { composer: Any?, changed: Any? -> Text(content) } else content

/** Shown alone while this version is below the server's minimum (UpdateManager.updateAvailable). */
@Composable
private fun UpdateRequiredScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val checked = remember { mutableStateOf(false) }
    val info = UpdateManager.updateState.value
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 24.dp)) {
        Text(
            "این نسخه دیگر پشتیبانی نمی\u200cشود؛ برای ادامه نسخهٔ تازه را نصب کنید.",
            Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.titleMedium,
        )
        if (info != null) Section("نسخهٔ تازه: " + Formatter.toPersianDigits(info.versionName), ComposeSlotContent(info, 1))
        // The About section: version, and the update button or "check for a new version".
        Section(null, PriceSectionRenderer(context, JavaScope(scope), checked, 1))
    }
}

/** The settings screen (gear in the top bar); onClose returns to the chat. */
@Composable
private fun Settings(onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = JavaScope(rememberCoroutineScope())
    val user = UpdateManager.getUser()
    val crashReport = remember {
        val file = File(context.filesDir, "last-crash.txt")
        mutableStateOf(if (file.exists()) file.readText() else null)
    }
    val widgetKeys = remember { mutableStateOf(RateHelpers.widgetKeys(context)) }
    val updateChecked = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { UpdateManager.fetchUser() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        Section("حساب کاربری", LabelLambda.Label17)
        if (user != null && user.hasPhone()) {
            Section("پلن و اعتبار", TicketContentRenderer(1, user))
            TextButton(onClick = { scope.launch { logout() } }, Modifier.padding(horizontal = 12.dp)) { javaContent(LabelLambda.Label10, this) }
            // Links to the panel pages and the chat tools; they close settings first.
            Section(null, PriceSectionRenderer(context, onClose, user, 2))
        }
        Section("دستیار", TicketContentRenderer(2, scope))
        VoiceOrb.showSoundLabel(0, UiTree.composer() as runtime.Composer)
        RateHelpers.wakeSettingsSection(0, UiTree.composer() as runtime.Composer)
        RateHelpers.wakeTroubleshooting(0, UiTree.composer() as runtime.Composer)
        RateHelpers.voiceprintSection(0, UiTree.composer() as runtime.Composer)
        RateHelpers.pricingSettingsSection(0, UiTree.composer() as runtime.Composer)
        Section("ابزارک صفحهٔ خانه", ComposeSectionLambda(context, 4, widgetKeys))
        val report = crashReport.value
        if (report != null) Section("گزارش خطا", PriceSectionRenderer(context, report, crashReport, 0))
        Section("درباره", PriceSectionRenderer(context, scope, updateChecked, 1))
    }
}

/** Login by an SMS code or by password (POST /api/otp/request, /api/otp/verify, /api/login/password). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun Login() {
    val scope = rememberCoroutineScope()
    val phone = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val usePassword = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val otpSent = remember { mutableStateOf(false) }
    val devCode = remember { mutableStateOf<String?>(null) }
    val cooldown = remember { mutableIntStateOf(0) }
    LaunchedEffect(cooldown.intValue > 0) { CountdownCoroutine(cooldown) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextInput(phone, ContentLambdas.LambdaMobileNumber, ContentLambdas.LambdaDigits)
        if (usePassword.value) {
            TextInput(password, ContentLambdas.LambdaPassword)
            Button(onClick = { scope.launch { LoginCoroutine(busy, error, phone, password) } }, enabled = !busy.value) {
                javaContent(LabelLambda.Label19, this)
            }
        } else {
            OutlinedButton(
                onClick = {
                    scope.launch {
                        requestOtp(busy as J.g0_2<Boolean>, error as J.g0_2<String?>, phone as J.g0_2<String>, otpSent as J.g0_2<Boolean>,
                            cooldown as J.k0_2<Int>, devCode as J.g0_2<String?>)
                    }
                },
                enabled = !busy.value && cooldown.intValue == 0,
            ) { Text(if (cooldown.intValue > 0) "ارسال دوباره (${cooldown.intValue})" else "ارسال کد") }
            if (otpSent.value) {
                TextInput(code, ContentLambdas.LambdaCodeSent)
                devCode.value?.let { Text(it, color = AppColors.textMuted) }
                Button(onClick = { scope.launch { OtpVerifyCoroutine(busy, error, phone, code) } }, enabled = !busy.value) {
                    javaContent(LabelLambda.Label18, this)
                }
            }
        }
        TextButton(onClick = { usePassword.value = !usePassword.value; error.value = null }) {
            Text(if (usePassword.value) "ورود با کد پیامکی" else "ورود با رمز (اگر رمز گذاشته\u200cاید)")
        }
        error.value?.let { Text(it, color = AppColors.errorText) }
    }
}

/** The account's plan state, the plans to buy (POST /api/checkout) and adding credit (POST /api/topup). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun Plans(subscribed: Boolean, expired: Boolean, remainingDays: Long?, openPlans: Boolean = false, openTopUp: Boolean = false) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user = UpdateManager.getUser()
    val showPlans = remember { mutableStateOf(openPlans) }
    val plans = remember { mutableStateOf<List<Plan>?>(null) }
    val buying = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val showTopUp = remember { mutableStateOf(openTopUp) }
    val amount = remember { mutableStateOf("") }
    LaunchedEffect(showPlans.value) { loadPlans(showPlans as J.g0_2<Boolean>, plans as J.g0_2<List<Plan>?>) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (user != null) {
            Text((user.planTitle ?: "") + " · " + Formatter.formatMoney(user.credit.toDouble()), color = AppColors.textPrimary)
        }
        if (subscribed && remainingDays != null) Text(Formatter.toPersianDigits(remainingDays.toString()) + " روز مانده", color = AppColors.textMuted)
        if (expired) Text("پلن شما تمام شده است.", color = AppColors.errorText)
        OutlinedButton(onClick = { showPlans.value = !showPlans.value }) { javaContent(LabelLambda.Label6, this) }
        if (showPlans.value) {
            for (plan in plans.value ?: emptyList()) PlanRow(plan, !buying.value) {
                scope.launch { fetchStoredValue(context, plan, buying as J.g0_2<Boolean>, message as J.g0_2<String?>) }
            }
        }
        OutlinedButton(onClick = { showTopUp.value = !showTopUp.value }) { javaContent(LabelLambda.Label7, this) }
        if (showTopUp.value) {
            TextInput(amount, "مبلغ (تومان)")
            Button(
                onClick = {
                    if (amount.value.toLongOrNull() != null) scope.launch {
                        topUpWallet(context, buying as J.g0_2<Boolean>, amount as J.g0_2<String>, message as J.g0_2<String?>)
                    }
                },
                enabled = !buying.value && amount.value.toLongOrNull() != null,
            ) { javaContent(LabelLambda.Label9, this) }
        }
        message.value?.let { Text(it, color = AppColors.accentText) }
    }
}

@Composable
private fun PlanRow(plan: Plan, enabled: Boolean, onBuy: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(plan.title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        Text(Formatter.formatMoney(plan.price.toDouble()), color = AppColors.textMuted)
        Button(onClick = onBuy, enabled = enabled) { javaContent(LabelLambda.Label8, this) }
    }
}
