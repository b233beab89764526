/*
 * Compose screens for price alerts: a list screen that loads the alerts payload from the server
 * and lays it out in sections, an inline form that adds a rate alert, a full editor for one alert,
 * and a panel that requests a link code. Each screen keeps its form fields in remembered
 * MutableState holders and passes the holders, not their values, to suspend helpers and action
 * objects. AlertsScreen replaces itself with AlertEditScreen while an id is being edited, and
 * reloads through loadAlerts when the editor reports a save. The AlertScreens object forwards
 * Java-side calls to these functions.
 */
package app.alerts

import J.g0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.assistant.ApiClient
import app.common.AlertHandler
import app.common.ConfirmDialog
import app.common.ErrorView
import app.common.HintText
import app.common.LoadingView
import app.common.jsonObjects
import app.common.objectList
import app.format.Formatter
import app.theme.AppColors
import app.ui.AppNavigator
import app.ui.DropdownField
import app.ui.LabeledTextField
import app.ui.SectionCard
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Maps channel keys to display labels; the dropdowns fall back to the raw key when a key is
 * missing here, and AlertScreens.channelTypes takes its order from this map.
 */
val channelLabels: Map<String, String> = mapOf("sms" to "پیامک", "panel" to "اعلان پنل", "rubika" to "روبیکا")

/**
 * mapOf keeps insertion order, so the target-type dropdown in AlertEditScreen lists all, group and
 * selected in this order.
 */
val targetTypeLabels: Map<String, String> = mapOf("all" to "همهٔ کالاها", "group" to "یک گروه", "selected" to "کالاهای انتخابی")

/**
 * Collapsed, this shows only an add button; expanded, it shows a form for a threshold on one
 * group's latest rate. Each state holder is kept beside its delegated var because
 * rateAlertSubmitter is given the holders themselves.
 */
@Composable
fun RateAlertEditor(groups: List<JSONObject>, rubikaLinked: Boolean, onCreated: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val showFormState = remember { mutableStateOf(false) }
    var showForm by showFormState
    val groupKeyState = remember { mutableStateOf("dollar") }
    var groupKey by groupKeyState
    val targetState = remember { mutableStateOf("") }
    var target by targetState
    val channelState = remember { mutableStateOf("panel") }
    var channel by channelState
    val sendingState = remember { mutableStateOf(false) }
    var sending by sendingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // No matching group gives 0.0, and a group without a numeric latest gives NaN from optDouble,
    // which fails every > 0.0 check below, so there is then no prefill and no hint.
    val latest = groups.firstOrNull { it.optString("key") == groupKey }?.optDouble("latest") ?: 0.0
    if (!showForm) {
        // Opening the form prefills the target with the current rate, e.g. 58000.0 becomes the
        // text "58000.0"; with no usable rate, the previous target text stays.
        OutlinedButton(onClick = {
            if (latest > 0.0) target = latest.toString()
            showForm = true
        }) { Text("افزودن هشدار نرخ") }
        return
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    DropdownField(
        "معیار",
        groups.map { it.optString("key") },
        groupKey,
        { key -> groups.firstOrNull { it.optString("key") == key }?.optString("title") ?: key },
        { key ->
            groupKey = key
            // A target typed for one group does not carry over to another, so switching the group
            // clears it, which disables saving until a new value is entered.
            target = ""
        },
    )
    LabeledTextField(target, { target = it }, "عدد هدف", null, null)
    if (latest > 0.0) {
        // Blank or unparsable text counts as 0.0 and lands in the falling branch; e.g. latest
        // 58000 with target "60000" shows the rising text.
        val targetValue = target.toDoubleOrNull() ?: 0.0
        // The direction of the alert follows from where the target sits relative to the current rate
        HintText(
            "نرخ فعلی " + Formatter.formatDecimal(latest) + " · " +
                if (targetValue >= latest) "وقتی بالا رفت خبر می\u200cدهیم" else "وقتی پایین آمد خبر می\u200cدهیم"
        )
    }
    // Without a linked account the channel picker is hidden and the channel keeps its current
    // value, "panel" by default; sms is not offered in this form.
    if (rubikaLinked) {
        DropdownField("خبر با", listOf("panel", "rubika"), channel, { channelLabels[it] ?: it }, { channel = it })
    }
    error?.let { Text(it, color = AppColors.Danger) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Saving needs a positive number and no request in flight: "0", "-5" or "abc" all keep the
        // button disabled.
        val canSave = !sending && (target.toDoubleOrNull() ?: 0.0) > 0.0
        // The submitter runs in this composition's scope, so it is cancelled if the editor leaves
        // composition; it is given every holder, including showFormState and sendingState.
        Button(
            onClick = {
                scope.launch { rateAlertSubmitter(context, onCreated, sendingState, errorState, groupKeyState, targetState, channelState, showFormState) }
            },
            enabled = canSave,
        ) { Text("ذخیره") }
        // Cancelling only hides the form; the remembered fields keep what was typed, and reopening
        // replaces the target only when a rate is known.
        TextButton(onClick = { showForm = false }) { Text("انصراف") }
    }
}

/**
 * Loads the alerts payload, then shows a loading or error view, the single-alert editor, or the
 * scrolling sections built from the payload.
 */
@Composable
fun AlertsScreen(navigator: AppNavigator, refreshKey: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val data = remember { mutableStateOf<JSONObject?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val editingId = remember { mutableStateOf<Long?>(null) }
    val confirm = remember { mutableStateOf<Any?>(null) }
    // Keyed on refreshKey, so each new key from the caller starts a fresh load; the effect is
    // cancelled if the screen leaves composition first.
    LaunchedEffect(refreshKey) { loadAlerts(navigator, data, error) }
    // A local copy lets the state be smart-cast to non-null.
    val editing = editingId.value
    // The editor needs both a set editingId and a non-null e value on the handler; with only the
    // id set, the list is shown.
    if (editing != null && (navigator as AlertHandler).e.value != null) {
        // The editor is the sub-page the rule row or the add button opened (ActionRunner3, RefreshAction).
        // The list is fetched again only when the editor reports a save.
        AlertEditScreen(editing) { saved ->
            editingId.value = null
            // editingId is cleared before c() is called, so the next composition no longer takes
            // the editor branch.
            navigator.c()
            if (saved) scope.launch { loadAlerts(navigator, data, error) }
        }
        return
    }
    val value = data.value
    // Without data, an error message takes priority over the loading view.
    if (value == null) {
        val message = error.value
        if (message != null) {
            ErrorView(message, {
                scope.launch {
                    // Clearing the error first puts the screen back on LoadingView while the retry
                    // runs, since data is still null.
                    error.value = null
                    loadAlerts(navigator, data, error)
                }
            })
        } else {
            LoadingView()
        }
        return
    }
    // The delete confirmation the sections' RuleActionCallback stores: (question, delete action).
    (confirm.value as? basics.ValuePair)?.let { pair ->
        ConfirmDialog("حذف", pair.first as String, "حذف", { (pair.second as Function0<*>).invoke() }, { confirm.value = null })
    }
    // optBoolean gives false when the payload lacks rubika_linked.
    val rubikaLinked = value.optBoolean("rubika_linked")
    val handler = navigator as AlertHandler
    val javaScope = scope as x2.e_2
    // The order data, error, confirm, editingId matters: the sections below take states[0] to
    // states[3] by position.
    val states = listOf(data, error, confirm, editingId).map { it as runtime.MutableValue<Any?> }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        // The first section gets the "series" objects; the third gets the handler and the
        // editingId holder instead.
        app.ui.screens.Section("هشدار نرخ (روی سرور)", AlertSettingsSection(rubikaLinked, value, objectList("series", value), javaScope as async.CoroutineScopeType,
            handler, context, states[0], states[1], states[2]))
        app.ui.screens.Section("روبیکا", AccountLinkSection(rubikaLinked))
        app.ui.screens.Section("اطلاع\u200cرسانی قیمت کالاها", AlertSettingsSection(rubikaLinked, value, handler, states[3], javaScope as async.CoroutineScopeType,
            context, states[0], states[1], states[2]))
    }
}

/**
 * Requests a link code and shows it inside a SelectionContainer so it can be selected and copied;
 * the button caption changes once a code exists.
 */
@Composable
fun RubikaLinkCode() {
    val scope = rememberCoroutineScope()
    val codeState = remember { mutableStateOf<String?>(null) }
    var code by codeState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    HintText("برای گرفتن اطلاع\u200cرسانی در روبیکا، کد اتصال بگیرید و همان عدد را برای بات نرخ\u200cسنج در روبیکا بفرستید.")
    code?.let { value ->
        SelectionContainer { Text(value) }
        HintText("این کد تا ۱۵ دقیقه معتبر است.")
    }
    error?.let { Text(it, color = AppColors.Danger) }
    // The old error is cleared before each request; the request object gets both holders and runs
    // with this coroutine as its receiver.
    OutlinedButton(onClick = { scope.launch { error = null; RubikaCodeRequest(codeState, errorState, null).invoke(this) } }) {
        Text(if (code == null) "گرفتن کد اتصال" else "کد جدید")
    }
}

/**
 * Edits one alert: the fields start at fixed defaults (channel sms, hour 9, interval "1") and
 * alertFormLoader receives every field holder whenever the id is set or changes. Until dataState
 * holds a payload, the screen shows loading or an error.
 */
@Composable
fun AlertEditScreen(alertId: Long, onClose: (Boolean) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val dataState = remember { mutableStateOf<JSONObject?>(null) }
    var data by dataState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    val titleState = remember { mutableStateOf("") }
    var title by titleState
    val enabledState = remember { mutableStateOf(true) }
    var enabled by enabledState
    val targetTypeState = remember { mutableStateOf("all") }
    var targetType by targetTypeState
    val targetGroupState = remember { mutableStateOf("") }
    var targetGroup by targetGroupState
    val selectedIdsState = remember { mutableStateOf<Set<Long>>(emptySet()) }
    var selectedIds by selectedIdsState
    val intervalDaysState = remember { mutableStateOf("1") }
    var intervalDays by intervalDaysState
    val sendHourState = remember { mutableStateOf(9) }
    var sendHour by sendHourState
    val minChangeState = remember { mutableStateOf("0") }
    var minChange by minChangeState
    val channelState = remember { mutableStateOf("sms") }
    var channel by channelState
    var search by remember { mutableStateOf("") }
    val sendingState = remember { mutableStateOf(false) }
    var sending by sendingState
    // The error is cleared before loading so a message left from a previous id does not replace
    // the loading view.
    LaunchedEffect(alertId) {
        error = null
        alertFormLoader(alertId, errorState, titleState, enabledState, targetTypeState, targetGroupState, selectedIdsState, intervalDaysState, sendHourState, minChangeState, channelState, dataState)
    }
    val value = data
    if (value == null) {
        val message = error
        if (message != null) {
            // The error view's action closes the editor with false instead of retrying, so the
            // caller does not reload the list.
            ErrorView(message, { onClose(false) })
        } else {
            LoadingView()
        }
        return
    }
    val rubikaLinked = value.optBoolean("rubika_linked")
    val groups = jsonObjects(value.optJSONArray("groups"))
    val products = objectList("products", value)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        SectionCard {
            LabeledTextField(title, { title = it }, "عنوان", null, null)
            // Switching type keeps targetGroup and selectedIds as they were; the group picker and
            // the product list show only for their own type.
            DropdownField("کالاها", targetTypeLabels.keys.toList(), targetType, { targetTypeLabels[it] ?: it }, { targetType = it })
            if (targetType == "group") {
                DropdownField(
                    "گروه",
                    groups.map { it.optString("key") },
                    targetGroup,
                    { key -> groups.firstOrNull { it.optString("key") == key }?.optString("title") ?: key },
                    { targetGroup = it },
                )
            }
            // sms and panel are always offered; rubika is offered only when the payload says the
            // account is linked.
            DropdownField(
                "خبر با",
                if (rubikaLinked) listOf("sms", "panel", "rubika") else listOf("sms", "panel"),
                channel,
                { channelLabels[it] ?: it },
                { channel = it },
            )
            // Interval and minimum change stay as raw text; nothing in this screen checks that
            // they parse.
            LabeledTextField(intervalDays, { intervalDays = it }, "هر چند روز", null, null)
            // Hours are offered as strings 0 to 23 and turned back into an Int on pick, so toInt
            // only sees those values.
            DropdownField("ساعت ارسال", (0..23).map { it.toString() }, sendHour.toString(), { Formatter.formatHour(it) }, { sendHour = it.toInt() })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = enabled, onCheckedChange = { enabled = it })
                Text("فعال")
            }
            LabeledTextField(minChange, { minChange = it }, "حداقل تغییر", null, null)
        }
        if (targetType == "selected") {
            // The count covers every selected id, including products hidden by the current search.
            SectionCard("کالاهای انتخابی (" + Formatter.formatNumber(selectedIds.size.toLong(), 0) + ")") {
                LabeledTextField(search, { search = it }, "جستجو", null, null)
                // contains is case-sensitive, and an empty search matches every title.
                products.filter { it.optString("title").contains(search) }.forEach { product ->
                    val id = product.optLong("id")
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Set arithmetic makes each toggle idempotent: adding an id already
                        // present or removing a missing one leaves the set unchanged.
                        Checkbox(
                            checked = id in selectedIds,
                            onCheckedChange = { checked -> selectedIds = if (checked) selectedIds + id else selectedIds - id },
                        )
                        Text(product.optString("title"))
                    }
                }
            }
        }
        error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = AppColors.Danger) }
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled while sending; the save action is built on each click from the scope, the
            // group keys and all field holders, then invoked.
            Button(
                onClick = {
                    LaunchSaveAction(scope as x2.e_2, alertId, context, onClose, sendingState as g0_2<*>, errorState as g0_2<*>, titleState as g0_2<*>,
                        enabledState as g0_2<*>, targetTypeState as g0_2<*>, targetGroupState as g0_2<*>, groups.map { it.optString("key") },
                        selectedIdsState as g0_2<*>, intervalDaysState as g0_2<*>, sendHourState as g0_2<*>, minChangeState as g0_2<*>,
                        channelState as g0_2<*>).invoke()
                },
                modifier = Modifier.weight(1f),
                enabled = !sending,
            ) { Text("ذخیره") }
            // Cancel reports false, so the list is not reloaded.
            TextButton(onClick = { onClose(false) }) { Text("انصراف") }
        }
    }
}

/**
 * Writes either data or error; a 404 writes neither. On failure data keeps its last value, so
 * after one good load the error text stays hidden, because AlertsScreen shows it only while data
 * is null.
 */
suspend fun loadAlerts(navigator: AppNavigator, data: MutableState<JSONObject?>, error: MutableState<String?>) {
    val response = ApiClient.request("GET", "panel/alerts")
    val body = response.body
    // A 404 without an "ok" field leaves the screen instead of showing an error
    if (response.status == 404 && !body.has("ok")) {
        navigator.goBack()
    } else {
        // A successful response replaces data and clears error in one step, e.g. an ok response
        // sets data to its body and error to null.
        error.value = if (response.ok) {
            data.value = body
            null
        } else {
            response.error
        }
    }
}

/**
 * The name Java and the loader files use for this file's declarations. Java passes its composer and
 * changed flags, which the Kotlin composables do not take (they find the composer themselves).
 */
object AlertScreens {
    /**
     * channelTypes follows the key order of channelLabels: sms, panel, rubika.
     */
    @JvmField val channelLabels = app.alerts.channelLabels
    @JvmField val channelTypes = app.alerts.channelLabels.keys.toList()

    /**
     * The cast to AppNavigator is checked at runtime, but the MutableState casts are not, since
     * type arguments are erased; a holder of the wrong type fails later, where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAlerts(handler: app.common.AlertHandler, data: MutableState<*>, error: MutableState<*>) =
        app.alerts.loadAlerts(handler as AppNavigator, data as MutableState<JSONObject?>, error as MutableState<String?>)

    /**
     * Each wrapper's Java name differs from the function it calls: AlertDetail opens the list,
     * AlertEditor the rate form, AlertProductSection the alert editor, and RubikaLinkHint the
     * link-code panel.
     */
    @JvmStatic @Composable fun AlertDetail(handler: app.common.AlertHandler, refreshKey: Int, composer: Any?, changed: Int) = AlertsScreen(handler as AppNavigator, refreshKey)
    @JvmStatic @Composable fun AlertEditor(groups: List<JSONObject>, rubikaLinked: Boolean, onCreated: () -> Unit, composer: Any?, changed: Int) = RateAlertEditor(groups, rubikaLinked, onCreated)
    @JvmStatic @Composable fun AlertProductSection(alertId: Long, onClose: (Boolean) -> Unit, composer: Any?, changed: Int) = AlertEditScreen(alertId, onClose)
    @JvmStatic @Composable fun RubikaLinkHint(changed: Int, composer: Any?) = RubikaLinkCode()
}
