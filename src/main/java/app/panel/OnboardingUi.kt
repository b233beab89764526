// The app's missing app.panel.OnboardingUi: the first-run onboarding screen (name the assistant and the
// user, tour, wake word, login) with its step helpers, plus the small helpers the compiled Java reaches
// under this name (web page, series names, text units, Canvas). Java reads the members as statics.
package app.panel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.alerts.shelfProductsLoader
import app.assistant.ApiClient
import app.assistant.AppAnalytics
import app.assistant.MultipartPart
import app.assistant.PcmReader
import app.assistant.TtsPlayer
import app.assistant.UpdateManager
import app.common.AlertHandler
import app.onboarding.FormStep
import app.onboarding.IntroCoroutine
import app.onboarding.KeyboardActionsHandler
import app.onboarding.LoadSettingsContinuation
import app.onboarding.LoginPrompt
import app.onboarding.LoginWelcome
import app.onboarding.NameSuggester
import app.onboarding.OnboardingFlow
import app.onboarding.OnboardingFlowCoroutine2
import app.onboarding.OnboardingResultHandler
import app.onboarding.ProgressStyles
import app.onboarding.RecordAudioPermissionAction
import app.onboarding.SettingsLambda
import app.onboarding.invalidName
import app.onboarding.submitName
import app.ui.screens.ComposeHelpers
import app.ui.screens.javaContent
import composehost.UiTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

private const val BOSS_PROMPT = "از آشنایی خوشحالم! شما را چه صدا کنم؟ دکمه را بزنید و اسم خودتان را بگویید."
private const val WAKE_QUESTION =
    "می\u200cخواهید همیشه گوش بدهم تا هر وقت اسمم را گفتید جواب بدهم؟ برای این کار اجازهٔ میکروفون و اعلان لازم است."

object OnboardingUi {
    /** The refresh icon, built on first use by ContentLambdas kind 13. */
    @JvmField var cachedState: path.ComposeGlobalState? = null

    // ------------------------------------------------------------------ onboarding steps

    @JvmStatic fun setFlag(state: MutableState<in Boolean>, value: Boolean) {
        // MutableState<in Boolean> accepts a state whose type is Boolean or any supertype of it,
        // so a MutableState<Any?> can be passed here as well.
        state.value = value
    }

    /**
     * Has the same effect as setFlag: writes value into the given state.
     */
    @JvmStatic fun setProcessing(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    /** Shows [text] as the assistant's line and speaks it; returns when it has been spoken. */
    @JvmStatic suspend fun setOnboardingStep(message: MutableState<in String>, text: String) {
        // The text is set before speaking, so the line is already on screen while TtsPlayer.speak
        // runs under the "onboard" tag.
        message.value = text
        TtsPlayer.speak("onboard", text)
    }

    /** Marks onboarding done (tour seen, any server name fix handled) and leaves the screen. */
    @JvmStatic fun finishOnboarding(onDone: () -> Unit) {
        // A single apply writes the tour flag and drops all three name_fix keys. On the next
        // start, the LaunchedEffect in Onboarding then reads no "name_fix" and passes a null intro
        // to OnboardingFlow.
        UpdateManager.getPrefs().edit().putBoolean("tour_v2_done", true)
            .remove("name_fix").remove("name_fix_msg").remove("name_fix_sug").apply()
        AppAnalytics.recordUsage("onboard:done")
        // onDone runs after apply, and SharedPreferences shows the edits in memory as soon as
        // apply returns, so anything onDone reads sees the tour as done.
        onDone()
    }

    /** Back to naming the assistant, saying [text]. */
    @JvmStatic fun restartNameEntry(
        scope: CoroutineScope, step: MutableState<FormStep>, typing: MutableState<Boolean>,
        input: MutableState<String>, message: MutableState<String>, text: String,
    ) {
        // Typing is cleared so the screen shows the microphone button again rather than the text
        // field, and input is emptied so the old name is not resubmitted.
        step.value = FormStep.Name
        typing.value = false
        input.value = ""
        // The function is not suspend, so speech runs in a launched coroutine and the caller
        // returns before the line has been spoken.
        scope.launch { setOnboardingStep(message, text) }
    }

    /**
     * The assistant's name [word] is taken: go on with the tour when the user's name is already
     * known, else ask for it (the Boss step).
     */
    @JvmStatic fun handleVoiceNotRecognized(
        boss: MutableState<String>, scope: CoroutineScope, step: MutableState<FormStep>,
        typing: MutableState<Boolean>, input: MutableState<String>, message: MutableState<String>,
        loading: MutableState<Boolean>, name: MutableState<String>, suggestion: MutableState<String?>,
        onDone: () -> Unit, progress: MutableIntState, word: String, spoken: Boolean,
    ) {
        // The name is stored and the suggestion cleared before the branch, so the suggestion
        // button of the Name step disappears on both paths.
        name.value = word
        suggestion.value = null
        // Example: boss = "b" and word = "w" gives a non-blank boss that differs from the word, so
        // the flow goes on to the tour. If boss is blank, or normalizes to the same text as word,
        // the user is asked for their own name instead.
        if (boss.value.isNotBlank() && !NameSuggester.isSameNormalized(boss.value, word)) {
            scope.launch {
                // OnboardingFlowCoroutine2 is suspend and this function is not, so it runs inside
                // scope.launch and the early return follows immediately.
                OnboardingFlowCoroutine2(spoken, loading, name, suggestion, scope, step, typing, input, message, boss, onDone, progress)
            }
            return
        }
        // On entering the Boss step, typing is reset so the microphone button is offered first and
        // the text field starts empty.
        step.value = FormStep.Boss
        typing.value = false
        input.value = ""
        scope.launch { setOnboardingStep(message, BOSS_PROMPT) }
    }

    /** The typed name is submitted (keyboard action or button). */
    @JvmStatic fun resolveNameSubmit(
        step: MutableState<FormStep>, loading: MutableState<Boolean>, input: MutableState<String>,
        scope: CoroutineScope, typing: MutableState<Boolean>, message: MutableState<String>,
        name: MutableState<String>, boss: MutableState<String>, suggestion: MutableState<String?>,
        onDone: () -> Unit, progress: MutableIntState,
    ) {
        // Example: input "  " trims to "" and nothing happens. A submit while loading is true is
        // also dropped, so a second press cannot start another check while one is still running.
        val word = input.value.trim()
        if (word.isEmpty() || loading.value) return
        // false marks the name as typed rather than spoken. The value is passed unchanged to
        // submitName or OnboardingFlowCoroutine2.
        scope.launch { acceptName(word, false, step, input, loading, message, typing, scope, name, boss, suggestion, onDone, progress) }
    }

    /** A shown name (the server's suggestion) is taken as it is. */
    @JvmStatic fun onNameConfirmed(
        step: MutableState<FormStep>, loading: MutableState<Boolean>, input: MutableState<String>,
        typing: MutableState<Boolean>, message: MutableState<String>, name: MutableState<String>,
        boss: MutableState<String>, suggestion: MutableState<String?>, progress: MutableIntState,
        chosen: String, onDone: () -> Unit, scope: CoroutineScope,
    ) {
        // A confirm press is ignored while a check is running. Otherwise the chosen name is copied
        // into input, so the field shows what was accepted.
        if (loading.value) return
        input.value = chosen
        scope.launch { acceptName(chosen, false, step, input, loading, message, typing, scope, name, boss, suggestion, onDone, progress) }
    }

    /** Records one utterance, has the server transcribe it and takes it as the name of this step. */
    @JvmStatic suspend fun recognizeSpeech(
        step: MutableState<FormStep>, input: MutableState<String>, loading: MutableState<Boolean>,
        message: MutableState<String>, typing: MutableState<Boolean>, listening: MutableState<Boolean>,
        scope: CoroutineScope, name: MutableState<String>, boss: MutableState<String>,
        suggestion: MutableState<String?>, onDone: () -> Unit, progress: MutableIntState,
    ) {
        // Re-entry guard: a press while recording or while waiting for the server does nothing.
        if (listening.value || loading.value) return
        // The step is read before any suspension, so every message below matches the step at the
        // moment of the press, even if step changes during recording.
        val forName = step.value == FormStep.Name
        listening.value = true
        // The finally clears listening even when capture throws or the coroutine is cancelled.
        // Without it, the guard above would block every later attempt.
        val wav = try {
            // Capture runs on Dispatchers.IO, off the main thread, and the coroutine resumes here
            // with the result.
            withContext(Dispatchers.IO) { PcmReader.captureUtterance() }
        } finally {
            listening.value = false
        }
        // A null result means no utterance was captured. The user is asked to press again, and the
        // step and input stay unchanged.
        if (wav == null) {
            setOnboardingStep(message, if (forName) "صدایی نشنیدم. دوباره دکمه را بزنید و اسمم را بگویید."
                else "صدایی نشنیدم. دوباره دکمه را بزنید و اسم خودتان را بگویید.")
            return
        }
        // While loading is true, busy in the screen disables the buttons and the text field, for
        // the length of the upload.
        loading.value = true
        val reply = ApiClient.postForm("assistant/listen", emptyMap(), MultipartPart("audio", "speech.wav", "audio/wav", wav), 20_000)
        // loading is cleared before ok is checked, so both the success path and the failure path
        // leave it false.
        loading.value = false
        // On failure, typing switches on the text field, so the same step continues with keyboard
        // input.
        if (!reply.ok) {
            // No transcript from the server (offline, not logged in...): the name is typed instead.
            typing.value = true
            setOnboardingStep(message, if (forName) "اسمم را همین پایین بنویسید." else "اسم خودتان را همین پایین بنویسید.")
            return
        }
        // optString returns "" when the reply has no "text" key, so a missing transcript ends in
        // the "not understood" message below.
        val heard = reply.body.optString("text").trim()
        // NameSuggester.summarize lost its word lists; the plain cut (two words, 20 characters) stands in.
        val word = NameSuggester.summarize(heard, if (forName) null else name.value)
            .ifBlank { heard.split(' ').filter { it.isNotBlank() }.take(2).joinToString(" ").take(20) }
        // The fallback keeps the first two non-blank words, cut to 20 characters. Example: heard
        // "a  b c" splits to a, "", b, c, filters to a, b, c, and yields "a b". When both
        // summarize and the fallback are blank, word is empty and this branch asks again. In the
        // Boss step, summarize also receives the assistant's name.
        if (word.isEmpty()) {
            setOnboardingStep(message, if (forName) "متوجه نشدم. فقط اسمم را بگویید، مثلاً «مایا»."
                else "متوجه نشدم. فقط اسم خودتان را بگویید.")
            return
        }
        // The recognized word is put into the field, then handled like a typed name, except that
        // spoken is true.
        input.value = word
        acceptName(word, true, step, input, loading, message, typing, scope, name, boss, suggestion, onDone, progress)
    }

    /** The name for the current step: the assistant's (checked with the server) or the user's. */
    private suspend fun acceptName(
        word: String, spoken: Boolean, step: MutableState<FormStep>, input: MutableState<String>,
        loading: MutableState<Boolean>, message: MutableState<String>, typing: MutableState<Boolean>,
        scope: CoroutineScope, name: MutableState<String>, boss: MutableState<String>,
        suggestion: MutableState<String?>, onDone: () -> Unit, progress: MutableIntState,
    ) {
        // For the assistant's name, loading is raised here, before the server check in submitName,
        // and the same loading state is passed on to it.
        if (step.value == FormStep.Name) {
            loading.value = true
            submitName(word, spoken, loading, suggestion, scope, step, typing, input, message, name, boss, onDone, progress)
            return
        }
        // In the Boss step, a user name that normalizes to the assistant's name is refused: the
        // field is cleared and invalidName writes its message.
        if (NameSuggester.isSameNormalized(word, name.value)) {
            input.value = ""
            invalidName(message)
            return
        }
        // The user's name is kept both in state and in the "boss_name" preference, which
        // Onboarding reads back into boss when the screen starts.
        boss.value = word
        UpdateManager.getPrefs().edit().putString("boss_name", word).apply()
        AppAnalytics.recordUsage("onboard:boss")
        // This function is already suspend, so the flow continues here directly instead of being
        // launched as in handleVoiceNotRecognized.
        OnboardingFlowCoroutine2(spoken, loading, name, suggestion, scope, step, typing, input, message, boss, onDone, progress)
    }

    // ------------------------------------------------------------------ the screen

    /** Java form: OnboardingScreen(onFinish, composer, changed). */
    @Composable
    @JvmStatic fun OnboardingScreen(onFinish: () -> Unit, composer: Any?, changed: Int) {
        Onboarding(onFinish)
    }

    /**
     * Owns every state of the onboarding screen. Each remember block builds its state once per
     * composition, and all helpers and Java lambdas receive these same objects.
     */
    @Composable
    private fun Onboarding(onFinish: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The screen starts in Prep and shows only "…" until OnboardingFlow moves it to another
        // step.
        val step = remember { mutableStateOf(FormStep.Prep) }
        val typing = remember { mutableStateOf(false) }
        val input = remember { mutableStateOf("") }
        val message = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        val listening = remember { mutableStateOf(false) }
        val name = remember { mutableStateOf("") }
        // boss is preloaded from preferences, so a user name saved on an earlier run takes part in
        // the name check in handleVoiceNotRecognized.
        val boss = remember { mutableStateOf(UpdateManager.getPrefs().getString("boss_name", null) ?: "") }
        val suggestion = remember { mutableStateOf<String?>(null) }
        val tourName = remember { mutableStateOf<String?>(null) }
        val progress = remember { mutableIntStateOf(0) }

        // Keyed on Unit, so it runs once per entry into the composition. Example: name_fix = "x"
        // with no msg and no sug gives Triple("x", null, ""). With no name_fix the intro is null.
        LaunchedEffect(Unit) {
            val prefs = UpdateManager.getPrefs()
            val field = prefs.getString("name_fix", null)
            val intro = field?.let { Triple(it, prefs.getString("name_fix_msg", null), prefs.getString("name_fix_sug", null) ?: "") }
            OnboardingFlow(intro, boss, suggestion, name, scope, step, typing, input, message, tourName)
        }
        // The only key is tourName.value. The LoadSettingsContinuation block starts when the
        // screen enters and restarts each time the flow sets a new tourName.
        LaunchedEffect(tourName.value, LoadSettingsContinuation(js(tourName), js(name), js(boss), js(step), js(typing), js(input), js(message),
            js(loading), js(suggestion), js(progress), null, onFinish, scope) as suspend CoroutineScope.() -> Unit)
        // Logged in means a current user who has a phone. Because the value is read during
        // composition, the effect below restarts whenever it changes.
        val loggedIn = UpdateManager.getUser()?.hasPhone() == true
        LaunchedEffect(loggedIn) {
            // Whenever the screen composes with a logged-in user, LoginWelcome takes over step and
            // message and receives onFinish.
            if (loggedIn) LoginWelcome(step, message, onFinish)
        }
        // The microphone permission result goes to OnboardingResultHandler, together with the same
        // states that recognizeSpeech takes.
        val micPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(),
            OnboardingResultHandler(js(scope), js(step), js(input), js(loading), js(message), js(typing), js(listening), js(name), js(boss),
                js(suggestion), onFinish, js(progress)) as (Boolean) -> Unit)
        val wakePermissions = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val granted = result["android.permission.RECORD_AUDIO"] ?: (context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0)
            // The answer is stored as "wake_wanted" and recorded as either yes or denied before
            // the next step is launched.
            UpdateManager.getPrefs().edit().putBoolean("wake_wanted", granted).apply()
            AppAnalytics.recordUsage(if (granted) "onboard:wake_yes" else "onboard:wake_denied")
            scope.launch { IntroCoroutine(granted, message, onFinish, step) }
        }

        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A non-empty message is shown above every step, so each line spoken by
            // setOnboardingStep is also visible.
            if (message.value.isNotEmpty()) Text(message.value)
            when (step.value) {
                FormStep.Prep -> Text("…")
                FormStep.Name, FormStep.Boss -> {
                    // busy is true while recording or while waiting for the server, and every
                    // control in these two steps is disabled while it holds.
                    val busy = loading.value || listening.value
                    if (listening.value) Text("در حال شنیدن…")
                    if (loading.value) Text("…")
                    val offered = suggestion.value
                    // The suggestion button appears only in the Name step, and only when the
                    // server offered a non-blank name. The value read here is the one passed to
                    // SettingsLambda.
                    if (step.value == FormStep.Name && !offered.isNullOrBlank()) {
                        Button(onClick = {
                            SettingsLambda(js(step), js(loading), js(input), js(typing), js(message), js(name), js(boss), js(suggestion),
                                js(progress), offered, onFinish, scope).invoke()
                        }, enabled = !busy) { javaContent(ProgressStyles.label22, this) }
                    }
                    if (typing.value) {
                        // The label follows the step: the assistant's name in Name, the user's
                        // name in Boss. The keyboard action goes through KeyboardActionsHandler
                        // with the same states.
                        OutlinedTextField(input.value, { input.value = it }, Modifier.fillMaxWidth(), !busy,
                            label = { Text(if (step.value == FormStep.Name) "اسم دستیار" else "اسم شما") },
                            keyboardActions = KeyboardActions(KeyboardActionsHandler(js(step), js(loading), js(input), scope, js(typing), js(message),
                                js(name), js(boss), js(suggestion), onFinish, js(progress)) as KeyboardActionScope.() -> Unit))
                        // The button is enabled only for non-blank input. resolveNameSubmit still
                        // trims the input and checks loading itself.
                        Button(onClick = {
                            resolveNameSubmit(step, loading, input, scope, typing, message, name, boss, suggestion, onFinish, progress)
                        }, enabled = !busy && input.value.isNotBlank()) { Text("ثبت") }
                    } else {
                        // The microphone press goes through RecordAudioPermissionAction, which
                        // receives the context and the permission launcher along with every step
                        // state.
                        Button(onClick = {
                            RecordAudioPermissionAction(context, scope, js(micPermission), js(step), js(input), js(loading), js(message),
                                js(typing), js(listening), js(name), js(boss), js(suggestion), onFinish, js(progress)).invoke()
                        }, enabled = !busy) { Text("🎤") }
                        // Switches to typing without recording. The field then appears in the same
                        // step.
                        TextButton(onClick = { typing.value = true }, enabled = !busy) { javaContent(ProgressStyles.label23, this) }
                    }
                }
                FormStep.Tour -> {
                    // progress counts from zero. Example: progress 0 with five intro messages
                    // shows "1 / 5". introMessages("") is called only for its size.
                    Text("${progress.intValue + 1} / ${NameSuggester.introMessages("").size}")
                    // A rename is offered only after the assistant has a name, and it sends the
                    // flow back to the Name step.
                    if (name.value.isNotBlank()) {
                        TextButton(onClick = {
                            TtsPlayer.reset()
                            restartNameEntry(scope, step, typing, input, message, "اسم تازه\u200cام را بگویید.")
                        }) { javaContent(ProgressStyles.label24, this) }
                    }
                }
                FormStep.Wake -> {
                    Button(onClick = {
                        TtsPlayer.reset()
                        val wanted = if (Build.VERSION.SDK_INT >= 33) {
                            arrayOf("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
                        } else {
                            arrayOf("android.permission.RECORD_AUDIO")
                        }
                        wakePermissions.launch(wanted)
                    }) { javaContent(ProgressStyles.label25, this) }
                    // Declining stores wake_wanted = false, records the choice and moves on to
                    // LoginPrompt without asking for any permission.
                    OutlinedButton(onClick = {
                        TtsPlayer.reset()
                        UpdateManager.getPrefs().edit().putBoolean("wake_wanted", false).apply()
                        AppAnalytics.recordUsage("onboard:wake_no")
                        scope.launch { LoginPrompt(step, message, onFinish) }
                    }) { javaContent(ProgressStyles.label26, this) }
                }
                FormStep.Login -> {
                    // "Later" below finishes onboarding without a login, through finishOnboarding,
                    // which still marks the tour as done.
                    ComposeHelpers.LoginScreen(0, UiTree.composer())
                    TextButton(onClick = {
                        TtsPlayer.reset()
                        AppAnalytics.recordUsage("onboard:login_later")
                        finishOnboarding(onFinish)
                    }) { javaContent(ProgressStyles.label27, this) }
                }
            }
        }
    }

    /** A state or scope under the name a Java piece takes it by (one object is every name). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> js(value: Any): T = value as T

    // ------------------------------------------------------------------ panel · products

    /** Java form of app.panel.loadProductsPage (the states in the product list's order). */
    @JvmStatic suspend fun loadProductsPage(
        repository: AlertHandler?, loading: MutableState<*>, query: MutableState<*>, group: MutableState<*>,
        belowOnly: MutableState<*>, dollarIf: MutableState<*>, page: MutableState<*>, items: MutableState<*>,
        error: MutableState<*>, pageNumber: Int,
    ) = app.panel.loadProductsPage(repository!!, loading, query, group, belowOnly, dollarIf, page, items, error, pageNumber)

    /** The products section: totals, the rows (a tap opens the editor as a sub-page) and "more". */
    @Composable
    @JvmStatic fun ProductSearchScreen(nav: AlertHandler, version: Int, composer: Any?, changed: Int) {
        Products(nav, version)
    }

    /** The restart form of [ProductSearchScreen]. */
    @Composable
    @JvmStatic fun HandlerScreen(nav: AlertHandler, version: Int, composer: Any?, changed: Int) {
        Products(nav, version)
    }

    /**
     * The first-commit product list: LedgerListContent (filter, totals, rows, "more", the "prices applied"
     * note) in a LazyColumn; the note's button asks, and yes runs the shelf job (SetupLambda kind 1).
     * States in the order the list hands them to its jobs: query, loading, group, belowOnly, dollarIf,
     * page, items, error, two spare ones, the selected row and the shelf question.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Products(nav: AlertHandler, version: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val query = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        val group = remember { mutableStateOf("") }
        val belowOnly = remember { mutableStateOf(false) }
        val dollarIf = remember { mutableStateOf("") }
        val page = remember { mutableStateOf<JSONObject?>(null) }
        val items = remember { mutableStateOf<List<JSONObject>>(emptyList()) }
        val error = remember { mutableStateOf<String?>(null) }
        val spare1 = remember { mutableStateOf(0) }
        val spare2 = remember { mutableStateOf(false) }
        val selected = remember { mutableStateOf<JSONObject?>(null) }
        val askShelf = remember { mutableStateOf(false) }
        // The list loads on entry and loads again each time version changes.
        LaunchedEffect(version) {
            shelfProductsLoader(nav, js(loading), js(query), js(group), js(belowOnly), js(dollarIf), js(page), js(items), js(error))
        }
        // Before the first page arrives, an empty JSONObject stands in for it, so the list can
        // render with its defaults.
        val current = page.value ?: JSONObject()
        val open = selected.value
        // The editor replaces the whole list only when a row is selected and nav.e has a value.
        // The early return keeps the list from composing underneath it.
        if (open != null && nav.e.value != null) {
            // On close, UpdateTransactionList applies the returned item and the deleted flag to
            // items and selected. After that, a launched coroutine reloads the whole page.
            ProductEditor(open, current, { item: JSONObject?, deleted: Boolean ->
                app.alerts.UpdateTransactionList(nav, items as J.g0_2<Any?>, open, selected as J.g0_2<Any?>).invoke(item, deleted)
                scope.launch { shelfProductsLoader(nav, js(loading), js(query), js(group), js(belowOnly), js(dollarIf), js(page), js(items), js(error)) }
            }, null, 0)
            return
        }
        // s exposes a state under the J.MutableState type that the app.alerts and app.onboarding
        // pieces take.
        val s = { state: MutableState<*> -> state as J.MutableState<Any?> }
        // askShelf is cleared on confirm before the shelf job starts, so the dialog closes at
        // once. Kind 1 selects the shelf job in SetupLambda.
        if (askShelf.value) {
            androidx.compose.material3.AlertDialog(onDismissRequest = { askShelf.value = false }, confirmButton = {
                TextButton(onClick = {
                    askShelf.value = false
                    app.onboarding.SetupLambda(scope as coroutines.CoroutineScopeType, context, nav, s(loading), s(query), s(group),
                        s(belowOnly), s(dollarIf), s(page), s(items), s(error), 1).invoke()
                }) { Text("بله") }
            }, dismissButton = { TextButton(onClick = { askShelf.value = false }) { Text("انصراف") } },
                text = { Text("قیمت فروش فعلی همهٔ کالاها قیمت پیشنهادی امروز شود؟") })
        }
        // The LazyColumn content comes from LedgerListContent, which receives every state,
        // including selected and askShelf, which open the editor and the dialog.
        lazylist.ListColumn.show(Modifier.fillMaxWidth(), null, null, false, null, null, null, true,
            app.alerts.LedgerListContent(current, scope as coroutines.CoroutineScopeType, nav, s(query), s(loading), s(group),
                s(belowOnly), s(dollarIf), s(page), s(items), s(error), s(spare1), s(spare2), s(selected), s(askShelf))
                as Function1<Any, *>, UiTree.composer(), 0, 0)
    }

    /** One product row: name, group and series, today's sell price and the shelf price; a tap runs [onClick]. */
    @Composable
    @JvmStatic fun productActions(item: JSONObject, page: JSONObject, onClick: () -> Unit, composer: Any?, changed: Int) {
        // The whole row is one full-width button, so a tap anywhere on it runs onClick.
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column {
                Text(item.optString("name"))
                val series = item.optString("series")
                // Example: group "g" with series "dollar" gives "g". Group "" with series "s" that
                // has no label gives "s". Blank parts are dropped before joining with " · ".
                val line = listOf(item.optString("group"), if (series == "dollar") "" else resolveSeriesName(series, page))
                    .filter { it.isNotBlank() }.joinToString(" · ")
                if (line.isNotEmpty()) Text(line)
                detailRow(item, "sell", null, 0)
                // isNull is true for both a missing and a null shelf_price, so the row appears
                // only when a value is present.
                if (!item.isNull("shelf_price") && item.has("shelf_price")) detailRow(item, "shelf_price", null, 0)
            }
        }
    }

    /**
     * Titles for the numeric keys. Any key not listed here is shown under its own name in
     * detailRow.
     */
    private val DETAIL_TITLES = mapOf(
        "sell" to "قیمت امروز", "shelf_price" to "قیمت فعلی شما", "buy_price" to "خرید", "cost" to "بهای تمام\u200cشده",
        "gap" to "اختلاف", "count" to "تعداد",
    )

    /** "title: value" for one number of [data], formatted as a price. */
    @Composable
    @JvmStatic fun detailRow(data: JSONObject, key: String, composer: Any?, changed: Int) {
        // optDouble gives 0.0 when the key is missing or not a number, so the row still renders as
        // a zero price.
        Text((DETAIL_TITLES[key] ?: key) + ": " + app.format.Formatter.formatPrice(data.optDouble(key, 0.0)))
    }

    /** The list totals (count, buy, sell, gap) of the products page's "summary" (LedgerSectionContent passes the page and the what-if dollar). */
    @Composable
    @JvmStatic fun TotalsRow(data: JSONObject, dollarIf: String, composer: Any?, changed: Int) {
        // When there is no "summary" object, the page itself is read as the summary.
        val summary = data.optJSONObject("summary") ?: data
        Column {
            // getValue throws for a missing key. Every key it is called with here is present in
            // DETAIL_TITLES.
            Text(DETAIL_TITLES.getValue("count") + ": " + app.format.Formatter.formatCount(summary.optLong("count"), 0))
            for (key in listOf("buy_price", "sell", "gap")) {
                // The "buy_price" title reads the summary's "buy" field. Example: {"buy": 10}
                // shows 10 on the buy line. The other two keys read fields of the same name.
                val source = if (key == "buy_price") "buy" else key
                Text(DETAIL_TITLES.getValue(key) + ": " + app.format.Formatter.formatPrice(summary.optDouble(source, 0.0)))
            }
        }
    }

    /**
     * The first-commit product form: ProductEditSection and StandardsSection ("فرمول پیشرفته": series,
     * series2, share2, extra, fixed_profit); save runs LaunchTopupAction (ProductSaver), delete
     * ActionCallback kind 5 (ProductDeleter). States in ProductSaver's order.
     */
    @Composable
    @JvmStatic fun ProductEditor(item: JSONObject, page: JSONObject, onDone: (JSONObject?, Boolean) -> Unit, composer: Any?, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope() as x2.e_2
        // Null and missing keys both give "", and a trailing ".0" is removed. Example: qty 3.0
        // becomes "3".
        fun text(key: String) = if (item.isNull(key)) "" else item.optString(key).removeSuffix(".0")
        // Keyed on item, so the states are rebuilt only for a different item object. Index 0 is
        // the saving flag that disables Save, 1 is the message, 2–5 are name, group, qty and
        // margin. Index 6 records whether adj is negative and 7 holds its magnitude (adj -5 gives
        // true and "5"). Then 8 is shelf_price and 9 market_price. Index 10 opens the advanced
        // formula when series2 is set or extra or fixed_profit is non-zero, and 11–15 are its
        // fields.
        val st = remember(item) {
            listOf(false, null, text("name"), text("group"), text("qty"), text("margin"), item.optDouble("adj") < 0,
                text("adj").removePrefix("-"), text("shelf_price"), text("market_price"),
                text("series2").isNotEmpty() || item.optDouble("extra", 0.0) != 0.0 || item.optDouble("fixed_profit", 0.0) != 0.0,
                text("series"), text("series2"), text("share2"), text("extra"), text("fixed_profit"))
                .map { mutableStateOf(it) as J.g0_2<Any?> }
        }
        // The series choices are the keys of the page's "series" object. Without it, only the
        // item's own series is offered.
        val series = page.optJSONObject("series")?.keys()?.asSequence()?.toList() ?: listOf(item.optString("series"))
        Column(Modifier.fillMaxWidth()) {
            // ProductEditSection takes the adj magnitude (st[7]) before the negative flag (st[6]).
            app.ui.screens.Section(null, app.alerts.ProductEditSection(item, st[2], st[3], st[4], st[5], st[7], st[6], st[8], st[9]))
            app.ui.screens.Section(null, app.alerts.StandardsSection(series, page, st[10], st[11], st[12], st[13], st[14], st[15]))
            (st[1].value as String?)?.let { Text(it) }
            // Save stays disabled while st[0] is true. LaunchTopupAction receives every state in
            // index order.
            Button(onClick = { app.alerts.LaunchTopupAction(scope, item, context, onDone, st[0], st[1], st[2], st[3], st[4], st[5], st[6],
                st[7], st[8], st[9], st[10], st[11], st[12], st[13], st[14], st[15]).invoke() }, enabled = st[0].value != true) { Text("ذخیره") }
            // Delete uses st[1] for its message and hands the result to the same onDone.
            OutlinedButton(onClick = { app.onboarding.ActionCallback(scope, item, context, onDone, st[1]).invoke() }) { Text("حذف") }
        }
    }

    // ------------------------------------------------------------------ other helpers

    /** Opens [url] in the in-app web page (WebActivity) under [title]. */
    @JvmStatic fun openWebPage(context: Context, url: String, title: String) {
        // The page reads its address and heading from the "url" and "title" extras.
        val intent = Intent(context, ir.jaltador.app.ui.WebActivity::class.java)
            .putExtra("url", url).putExtra("title", title)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The Persian name of a rate series from the products page's "series" labels, else the key. */
    @JvmStatic fun resolveSeriesName(key: String, page: JSONObject?): String {
        // Returns the key itself when the page is null, has no "series" object, or has no entry
        // for this key.
        val label = page?.optJSONObject("series")?.optJSONObject(key) ?: return key
        // Example: {"fa": "", "full": "F"} gives "F". When both are blank, the key is returned.
        return label.optString("fa").ifBlank { label.optString("full") }.ifBlank { key }
    }

    /** n.sp as a packed text unit. */
    @JvmStatic fun sp(value: Int): Long = unit.TextUnits.pack(unit.TextUnits.SP, value.toFloat())

    /**
     * Same result as sp.
     */
    @JvmStatic fun toTextUnit(value: Int): Long = sp(value)

    /** True for an unspecified text unit. */
    @JvmStatic fun T(textUnit: Long): Boolean = unit.TextUnits.type(textUnit) == 0L

    /** A text unit of the given packed type and value. */
    @JvmStatic fun W(type: Long, value: Float): Long = unit.TextUnits.pack(type, value)

    /** Java form of Canvas(modifier, onDraw). */
    @Composable
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Canvas(modifier: Any?, onDraw: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        // The casts pass Java's untyped arguments on to the foundation Canvas. The composer and
        // changed parameters are not forwarded.
        androidx.compose.foundation.Canvas(modifier as Modifier, onDraw as e0.d_2.() -> Unit)
    }
}
