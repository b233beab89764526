// The panel's support-ticket screen (section "tickets"): the list, the new-ticket form (RuleFormSection), the ticket detail
// with replies and closing, the attachment field, and the loaders the ticket jobs call. Java reaches
// these as statics of app.ui.ColorUtils (and fallback.ColorUtils.renderFallback).
package app.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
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
import app.alerts.LaunchFetchAction
import app.alerts.ReportKeys
import app.alerts.RuleFormSection
import app.alerts.panelDataRefresher
import app.alerts.sendTicketReplyAction
import app.alerts.ticketPollRefresher
import app.assistant.ApiClient
import app.assistant.MultipartPart
import app.common.AlertHandler
import app.common.ErrorView
import app.common.HintText
import app.common.LoadingView
import app.common.objectList
import app.onboarding.ActionRunner3
import app.onboarding.AlertActions
import app.onboarding.PermissionRequester
import app.onboarding.RateActionHandler
import app.onboarding.TicketContentRenderer
import app.settings.ComposableScreens
import app.settings.ComposeSectionLambda
import app.theme.AppColors
import app.ui.screens.TextInput
import app.ui.screens.javaContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Network loaders and Compose screens of the tickets section share these statics, and most state
 * passes between them as MutableState objects that the screens create with remember and the
 * loaders and handlers write.
 */
object ColorUtils {
    /** GET /api/panel/tickets into result (the body, or the error text); a 404 without ok leaves the section. */
    @Suppress("UNCHECKED_CAST")
    suspend fun refresh(handler: AlertHandler, loading: MutableState<*>, result: MutableState<*>) {
        (loading as MutableState<Any?>).value = true
        // The 404 check below comes before the ok check, so a 404 whose body has no "ok" key calls
        // onNotFound and leaves result unchanged, while a 404 that does carry "ok" falls through
        // and stores the error text like any other failure.
        val response = ApiClient.requestSuspend("GET", "panel/tickets")
        loading.value = false
        if (response.status == 404 && !response.body.has("ok")) {
            handler.onNotFound()
            return
        }
        (result as MutableState<Any?>).value = if (response.ok) response.body else response.error
    }

    /** The name Java's compiled continuation of [refresh] calls. */
    @JvmStatic
    suspend fun execute(handler: Any?, loading: Any?, result: Any?) =
        refresh(handler as AlertHandler, loading as MutableState<*>, result as MutableState<*>)

    /** GET /api/panel/tickets/{id} into detail (the body) or error. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadTicketDetail(id: Long, detail: MutableState<*>, error: MutableState<String?>) {
        val response = ApiClient.requestSuspend("GET", "panel/tickets/$id")
        // On failure only error changes, so a detail loaded earlier stays shown next to the new
        // error text.
        if (response.ok) {
            (detail as MutableState<Any?>).value = response.body
            error.value = null
        } else {
            error.value = response.error
        }
    }

    /** Keeps the open ticket fresh: loads it now and again every 20 seconds until a load fails (its retry polls anew). */
    @Suppress("UNCHECKED_CAST")
    suspend fun pollTicket(id: Long, loading: MutableState<*>, result: MutableState<*>) {
        (loading as MutableState<Any?>).value = true
        // The loop has no exit other than a failed response, so it runs for as long as the calling
        // coroutine does; delay is a suspension point, so cancelling that coroutine ends the loop
        // there.
        while (true) {
            val response = ApiClient.requestSuspend("GET", "panel/tickets/$id")
            // loading is set true only once before the loop, so only the first request shows
            // loading; later polls replace result quietly.
            loading.value = false
            (result as MutableState<Any?>).value = if (response.ok) response.body else response.error
            if (!response.ok) return
            delay(20_000)
        }
    }

    /**
     * Wraps exactly one value, null included: singletonList(null) is a one-element list holding
     * null.
     */
    @JvmStatic
    fun singletonList(item: Any?): List<Any?> = listOf(item)

    /** The tickets section (Java: renderContent / fallback.ColorUtils.renderFallback). */
    @JvmStatic
    @Composable
    fun renderContent(handler: AlertHandler, refreshKey: Int, composer: Any?, changed: Int) {
        // remember keeps these states across recompositions; loading and result are handed to the
        // loaders and to AlertActions, so their writes reach this screen.
        val loading = remember { mutableStateOf(false) as J.MutableState<Boolean> }
        val result = remember { mutableStateOf<Any?>(null) as J.MutableState<Any?> }
        // Holds the id of the open ticket, or null while the list or form is shown; the delegated
        // openId reads and writes this same state object that RateActionHandler and AlertActions
        // receive.
        val openIdState = remember { mutableStateOf<Long?>(null) as J.MutableState<Long?> }
        var openId by openIdState
        val composing = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Keyed on refreshKey, so a new refreshKey value restarts this effect.
        LaunchedEffect(refreshKey) { panelDataRefresher(handler, loading, result) }
        // The launch uses the composition's scope, so a reload still running is cancelled once
        // this screen leaves composition.
        val reload: () -> Unit = { scope.launch { refresh(handler, loading, result) } }
        // Leaving a ticket or the new-ticket form (and the ticket it opened) goes back to the list, loaded again.
        val close: () -> Unit = { openId = null; composing.value = false; handler.reset(); reload() }
        // Copied into a local so the null check below smart-casts to Long, which the delegated var
        // does not allow.
        val id = openId
        // The ticket page needs both an open id and a non-null e.value; when e.value is null, the
        // list or form shows even if openId is set.
        if (id != null && handler.e.value != null) {
            runWithTimeout(id, close, composer, 0)
            return
        }
        val value = result.value
        // null means nothing has loaded yet (loading view); a String is the error from refresh,
        // and ErrorView's retry calls reload.
        if (value !is JSONObject) {
            if (value is String) ErrorView(value, reload) else LoadingView()
            return
        }
        val categories = objectList("categories", value)
        // This check comes before the list, so while composing is true and e.value is non-null,
        // the form replaces the list entirely.
        if (composing.value && handler.e.value != null) {
            // The new-ticket form is the sub-page the add button opened (RefreshAction kind 3); the panel's back closes it.
            @Suppress("UNCHECKED_CAST")
            val form = remember { listOf("", categories.firstOrNull()?.optString("key") ?: "other", false, "", null, null, false).map { mutableStateOf(it) as J.g0_2<Any?> } }
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
                // A sent ticket opens as "تیکت #id" (RateActionHandler's default branch); without an id the form closes.
                app.ui.screens.Section(null, RuleFormSection(categories, 4000, scope as x2.e_2, LocalContext.current,
                    RateActionHandler(handler, close, openIdState, 3), form[0], form[1], form[2], form[3], form[4], form[5], form[6]))
            }
            return
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
            // The section header gets the composing state, so its add action can switch this
            // screen to the form.
            app.ui.screens.Section(null, ComposeSectionLambda(handler, 10, composing))
            val tickets = objectList("tickets", value)
            // With an empty list only this hint shows, and forEach draws nothing.
            if (tickets.isEmpty()) HintText("هنوز تیکتی ندارید.")
            tickets.forEach { ticket ->
                // A tap opens the ticket as "تیکت #id" (AlertActions mode 2); leaving it reloads the list.
                Surface(onClick = { AlertActions(ticket, handler, openIdState, scope as scopes.CoroutineScopeType, loading, result).invoke() }) {
                    app.ui.screens.Section(null, TicketContentRenderer(4, ticket))
                }
            }
        }
    }

    /** The ticket page (Java: runWithTimeout(ticketId, onClose)). */
    @JvmStatic
    @Composable
    fun runWithTimeout(ticketId: Long, onClose: () -> Unit, composer: Any?, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(false) }
        val detail = remember { mutableStateOf<Any?>(null) }
        val sending = remember { mutableStateOf(false) }
        val replyError = remember { mutableStateOf<String?>(null) }
        val reply = remember { mutableStateOf("") }
        val file = remember { mutableStateOf<MultipartPart?>(null) }
        // Keyed on ticketId, so opening a different ticket restarts polling with the new id, and
        // the old loop is cancelled.
        LaunchedEffect(ticketId) { ticketPollRefresher(ticketId, loading, detail) }
        val value = detail.value
        // Same three-way split as the list: a JSONObject renders, a String shows the error with a
        // retry through LaunchFetchAction mode 1, and null shows loading.
        if (value !is JSONObject) {
            if (value is String) ErrorView(value) { LaunchFetchAction(scope as x2.e_2, ticketId, loading, detail, 1).invoke() } else LoadingView()
            return
        }
        // Only the exact status "closed" hides the reply field, attachment and buttons below; any
        // other status, including a missing one, keeps them.
        val closed = value.optString("status") == "closed"
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
            Text(value.optString("subject"))
            Text(value.optString("status_name") + " · " + value.optString("category_name"))
            objectList("messages", value).forEach { message ->
                SectionCard(if (message.optBoolean("staff")) "پشتیبانی" else "شما") {
                    Text(message.optString("body"))
                    HintText(message.optString("at"))
                    objectList("attachments", message).forEach { attachment ->
                        // A .pdf downloads under a safe name; anything else opens as a web page (ActionRunner3's default branch).
                        TextButton(onClick = { ActionRunner3(attachment.optString("name"), context, attachment.optString("path"), 4).invoke() }) {
                            Text("📎 " + attachment.optString("name"))
                        }
                    }
                }
            }
            if (!closed) {
                TextInput(reply, ReportKeys.sortKey)
                // The chosen attachment lives in file; errors from picking it go to replyError,
                // the same line a failed send writes.
                TypeSelector(file.value, { file.value = it }, { replyError.value = it }, composer, 0)
                replyError.value?.let { Text(it, color = AppColors.Danger) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(
                        onClick = { scope.launch { sendTicketReplyAction(ticketId, context, sending, replyError, reply, file, detail) } },
                        enabled = !sending.value && reply.value.isNotBlank(),
                    ) { javaContent(ComposableScreens(15, sending as J.g0_2<*>), this) }
                    // Closing goes through LaunchFetchAction mode 0 with onClose, which resets the
                    // panel and reloads the list.
                    OutlinedButton(onClick = { LaunchFetchAction(scope as x2.e_2, ticketId, context, onClose, 0).invoke() }) {
                        javaContent(ReportKeys.pageKey, this)
                    }
                }
            }
        }
    }

    /** The attachment field (Java: TypeSelector / renderPart(part, onChange, onError)): one image or PDF, read by RateActionHandler kind 2. */
    @JvmStatic
    @Composable
    fun TypeSelector(part: MultipartPart?, onChange: (MultipartPart?) -> Unit, onError: (String?) -> Unit, composer: Any?, changed: Int) {
        val context = LocalContext.current
        // OpenDocument hands back null when the picker is cancelled, and that null is passed on to
        // RateActionHandler unchanged.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            RateActionHandler(context, onChange, onError).invoke(uri)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(onClick = { PermissionRequester(launcher, 2).invoke() }) { javaContent(TicketContentRenderer(3, part), this) }
            // The file name and remove button appear only when a part is set; remove calls
            // onChange(null), which clears the parent's file state.
            if (part != null) {
                Text(part.fileName)
                TextButton(onClick = { onChange(null) }) { javaContent(ReportKeys.typeKey, this) }
            }
        }
    }

    /**
     * A plain alias for callers that use the name renderPart; it forwards every argument
     * unchanged.
     */
    @JvmStatic
    fun renderPart(part: MultipartPart?, onChange: (MultipartPart?) -> Unit, onError: (String?) -> Unit, composer: Any?, changed: Int) =
        TypeSelector(part, onChange, onError, composer, changed)
}
