/*
 * Runs spoken conversations end to end. start, wake and followUpTurn set busy, then call listen,
 * which records through PcmReader (or takes a WAV it is given). listen sends the audio either to
 * assistant/voice through sendVoice or to assistant/listen followed by ChatSession.sendQuestion,
 * and speaks the reply with TtsPlayer. The Compose states (state, busy, requestId, statusText,
 * transcript) drive the UI. busy also acts as the abort signal: every step re-checks it after a
 * suspension, and finishSession clears it. When a turn returns true and active, enabled, continuousMode and
 * canTalk allow it, continueListening runs further turns inside job.
 */
package app.assistant

import android.content.Context
import android.net.Uri
import app.format.Formatter as FaText
import androidx.compose.runtime.mutableStateOf
import billing.requestCheckout
import billing.requestTopUp
import app.voice.CallGuard as CallState
import app.assistant.CoachSpeech as CoachForwardCompat
import coach.CoachProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Voice turn orchestrator: record → speech-to-text on the server → reply →
 * playback, then the microphone reopens while the conversation goes on.
 * A tap in any state stops the current step.
 */
object VoiceAssistant {
    @JvmField val instance = this

    /** Set when the wake phrase arrived alone and the assistant answered "جانم؟". */
    @Volatile
    var followUp = false

    /** Whether a finished turn may go on to the next one (and purchases may open). */
    @Volatile
    @JvmField var active = false

    /**
     * Holds only coroutines launched on scope (the tap turn from start, or continueListening), so
     * stopAll can cancel them; wake and followUpTurn run their first turn in the caller's
     * coroutine.
     */
    var job: Job? = null
    /**
     * Weak so this singleton does not keep a Context alive; it is read back only when confirming a
     * purchase card, and a cleared reference makes listen speak instructions instead of opening
     * payment.
     */
    var contextRef: WeakReference<Context>? = null

    /** Optional replacement for the built-in [canTalk] check; gets the last reply text. */
    @Volatile
    @JvmField var override: ((String?) -> Boolean)? = null

    /** Text of the last reply that was spoken. */
    var lastReply: String? = null

    /**
     * start branches on this value, so a tap ends recording while Listening, ends playback while
     * Speaking, is ignored while Thinking and starts a turn only when Idle.
     */
    @JvmField val state = mutableStateOf(VoiceState.Idle) as J.MutableState<VoiceState>
    @JvmField val voiceState = state
    /**
     * True from an entry point until finishSession. listen and sendVoice re-read it after
     * recording and after each network call and return false once it is cleared, so stopAll aborts
     * a turn even where cancellation is not reached.
     */
    val busy = mutableStateOf(false)

    /** Last transcript (shown small next to the mic). */
    val transcript = mutableStateOf<String?>(null)

    /** One short line of state/error shown near the mic. Null = hidden; cleared on each new turn. */
    @JvmField val statusText = mutableStateOf<String?>(null)
    @JvmField val errorMessage = statusText

    /** Is the assistant turned on at all (voice allowed for the account). */
    @JvmField val enabled = mutableStateOf(true)
    /** The continuous-conversation setting (pref voice_continuous): the mic reopens after a reply. */
    @JvmField val continuousMode = mutableStateOf(true)

    /** Id of the current server turn; [Int.MIN_VALUE] while the request is still in flight. */
    val requestId = mutableStateOf<Int?>(null)
    val spokenMessageId = requestId

    /**
     * Main dispatcher so the mutableStateOf writes happen on the main thread; SupervisorJob keeps
     * one failed child, such as a log upload, from cancelling the others.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Cleared once the server answers that the voice endpoint is missing. */
    @Volatile
    var ttsEnabled = true

    // Spoken consent that confirms a pending action card.
    val AFFIRMATIVE = Regex(
        "^(\u0628\u0644\u0647|\u0622\u0631\u0647|\u0627\u0631\u0647|\u0628\u0627\u0634\u0647|\u062d\u062a\u0645\u0627|\u062d\u062a\u0645\u0627\u064b|\u0627\u0648\u06a9\u06cc|\u0627\u0648\u06a9\u0650\u06cc|ok|" +
            "\u0627\u0646\u062c\u0627\u0645 \u0628\u062f\u0647|\u0627\u0646\u062c\u0627\u0645\u0634 \u0628\u062f\u0647|\u0628\u0632\u0646|\u062a\u0627\u06cc\u06cc\u062f|\u062a\u0623\u06cc\u06cc\u062f|\u0645\u0648\u0627\u0641\u0642\u0645|\u062f\u0631\u0633\u062a\u0647|" +
            "\u0628\u0644\u0647 \u0627\u0646\u062c\u0627\u0645 \u0628\u062f\u0647|\u0622\u0631\u0647 \u0627\u0646\u062c\u0627\u0645 \u0628\u062f\u0647|\u062b\u0628\u062a \u06a9\u0646|\u0628\u062e\u0631)[\\s.!\u060c]*\$"
    )

    // Spoken phrases that end the conversation.
    val CLOSING = Regex(
        "^(\u062e\u062f\u0627\u062d\u0627\u0641\u0638|\u062e\u062f\u0627\u0646\u06af\u0647\u062f\u0627\u0631|\u062a\u0645\u0627\u0645|\u062a\u0645\u0648\u0645|\u0628\u0633\u0647|\u06a9\u0627\u0641\u06cc\u0647|\u0641\u0639\u0644\u0627|\u0641\u0639\u0644\u0627\u064b|\u0628\u0627\u06cc|" +
            "\u0645\u0645\u0646\u0648\u0646 \u062e\u062f\u0627\u062d\u0627\u0641\u0638|\u0645\u0631\u0633\u06cc \u062e\u062f\u0627\u062d\u0627\u0641\u0638)[\\s.!\u060c]*\$"
    )

    /** The session's assistant name when it is set, else the saved one, else "". */
    @JvmStatic val assistantName: String
        get() = (ChatSession.session?.takeIf { it.named && it.name.isNotBlank() }?.name)
            ?: AppPrefs.prefs().getString("assistant_name", null)?.takeIf { it.isNotBlank() } ?: ""

    @JvmStatic fun assistantName() = assistantName
    fun defaultName() = assistantName

    /** Today's dollar, gold and coin prices as one line for the read-aloud button; null before they load. */
    fun readTodayRates(): String? {
        val rates = Session.todayRates() ?: return null
        return listOf("dollar", "gold", "coin").mapNotNull { code ->
            rates.prices[code]?.let { CurrencyRates.getLabel(code) + " " + FaText.formatNumber(it, 0) }
        }.joinToString("\u060c ")
    }

    @JvmStatic fun isBusy(): Boolean = busy.value
    fun isActive() = isBusy()
    fun setEnabled(on: Boolean) { enabled.value = on }

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    @JvmStatic fun setRequestId(value: Int?) {
        requestId.value = value
    }

    @JvmStatic fun setStatus(value: String?) {
        statusText.value = value
    }

    fun setState(value: VoiceState) {
        state.value = value
    }

    /**
     * Cancels job first so continueListening cannot start another turn. It then raises the same
     * stop flag that start uses to end a Listening step, stops playback, and resets the shared
     * state.
     */
    @JvmStatic fun stopAll() {
        job?.cancel()
        job = null
        PcmReader.stopRequested = true
        TtsPlayer.stop()
        finishSession()
    }

    /** Message for a failed request: a timeout of 18.5 s or more without a status gets a fixed line. */
    fun errorMessage(r: ApiResponse, since: Long): String? =
        if (r.status == 0 && System.currentTimeMillis() - since >= 18500L)
            "\u0633\u0631\u0648\u0631 \u062f\u06cc\u0631 \u062c\u0648\u0627\u0628 \u062f\u0627\u062f\u061b \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u067e\u0631\u0633\u06cc\u062f."
        else r.errorText

    /** Arabic yeh/kaf to Persian, zero-width non-joiner to space, trimmed. */
    fun normalize(s: String): String =
        s.replace('\u064a', '\u06cc').replace('\u0643', '\u06a9').replace('\u200c', ' ').trim()

    /** Sends the turn log in the background. */
    fun logEvent(h: PerfTimer, error: String?, text: String?) {
        // The error is written into h.meta itself, so it travels inside "meta" as well as setting
        // the event name to "error"; it is cut to 200 characters and the text to 500.
        if (error != null) h.meta.put("error", error.take(200))
        val event = JSONObject()
            .put("event", if (error == null) "turn" else "error")
            .put("ms", System.currentTimeMillis() - h.startMs)
            .put("meta", h.meta)
        if (text != null) event.put("text", text.take(500))
        // The token is read now, so the background send uses this turn's token whatever happens to
        // h afterwards.
        val token = h.token
        // Runs on IO and is not awaited, so logging never delays the turn.
        scope.launch(Dispatchers.IO) { ApiClient.logTurn(token, event) }
    }

    /** Stamps the reply time when the reply asks a question or waits on an action. */
    fun updateLastActive(reply: ChatMessage) {
        val text = reply.text.trim()
        // Returns early unless the trimmed reply ends in the Arabic or Latin question mark or has
        // an action whose done is blank. For example, a reply ending in "?" is stamped, and a
        // plain statement with all actions done is not.
        if (!text.endsWith("\u061f") && !text.endsWith("?") && reply.actions.none { it.done.isBlank() }) return
        // runCatching keeps a failure inside CallState from breaking the turn that just finished
        // speaking.
        runCatching { CallState.lastReplyMs = System.currentTimeMillis() }
    }

    /**
     * Voice turn through /assistant/voice. Returns null on HTTP 404/405 so the
     * caller falls back to /assistant/listen; true = handled and the conversation
     * may go on; false = failed or ended.
     */
    suspend fun sendVoice(h: PerfTimer, wav: ByteArray, inConversation: Boolean): Boolean? {
        // Index of the newest message before the request, or -1 for no session. A reply counts as
        // new only when its index is above this, unless the response was ok, so an older assistant
        // message is not replayed.
        val anchor = ChatSession.session?.messages?.lastOrNull()?.index ?: -1
        setRequestId(Int.MIN_VALUE)
        val phase = System.currentTimeMillis()
        val r = ApiClient.postForm(
            "assistant/voice", mapOf("voice" to "1"),
            MultipartPart("audio", "speech.wav", "audio/wav", wav),
            timeoutMs = 20_000
        )
        h.recordPhase(phase, "voice_api")
        // 404/405: the server has no voice endpoint.
        if (r.status == 404 || r.status == 405) {
            // Turning this off makes every later listen call skip usePipeline and go straight to
            // assistant/listen.
            ttsEnabled = false
            setRequestId(null)
            h.meta.put("voice_api", "missing")
            return null
        }
        // A stop during the upload clears busy; the turn then ends quietly, without status or
        // speech.
        if (!isBusy()) {
            setRequestId(null)
            return false
        }

        // Takes "text", falling back to "transcript" when "text" is blank.
        val transcript = (r.body.optString("text").ifBlank { r.body.optString("transcript") }).trim()
        // Only a failed response without "messages" is an error here. A non-ok body that still
        // carries messages falls through, and the session is updated from it.
        if (!r.ok && !r.body.has("messages")) {
            setRequestId(null)
            val msg = errorMessage(r, phase)
            // 401 adds a local login card and shows a fixed line; 402 adds a local topup card with
            // the server's error text and shows that text; every other status shows errorMessage.
            val shown = when (r.status) {
                401 -> {
                    ChatSession.addLocalAction("login")
                    "\u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0627\u0648\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."
                }
                402 -> {
                    ChatSession.addLocal("topup", JSONObject().put("error", r.errorText ?: ""))
                    r.errorText
                }
                else -> msg
            }
            setStatus(shown)
            logEvent(h, "voice ${r.status}: $msg", transcript.ifBlank { null })
            // Speech happens only when errorMessage gave text. A 401 speaks a longer fixed line
            // than the one shown; other statuses speak the same message that was computed.
            msg?.let { speak(if (r.status == 401) "\u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0627\u0648\u0644 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647\u0654 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f." else it) }
            return false
        }
        if (transcript.isNotEmpty()) VoiceAssistant.transcript.value = transcript

        // Copies server timings into the log with an "srv_" prefix; a key "stt" becomes "srv_stt".
        r.body.optJSONObject("timing")?.let { t ->
            t.keys().forEach { k -> h.meta.put("srv_$k", t.opt(k)) }
        }
        if (r.body.has("messages")) {
            // Replaces the whole session with the parsed state, so the reply lookup below reads
            // the server's message list.
            ChatSession.setSession(CoachProtocol.parseState(r.body))
        }
        if (transcript.isEmpty() && !r.body.has("messages")) {
            setRequestId(null)
            logEvent(h, null, "(empty)")
            // Silence with no messages returns true on a first turn and false in a follow-up, so a
            // quiet follow-up ends the conversation.
            return !inConversation
        }
        AppAnalytics.recordUsage("voice:turn")
        // The reply is the last message, provided it is not the user's and is either newer than
        // anchor or the response was ok.
        val reply = ChatSession.session?.messages?.lastOrNull()?.takeIf {
            it.role != "user" && (it.index > anchor || r.ok)
        }
        if (reply == null || reply.error) {
            setRequestId(null)
            val shown = r.errorText ?: reply?.text ?: "\u0627\u0644\u0627\u0646 \u062c\u0648\u0627\u0628 \u0646\u06af\u0631\u0641\u062a\u0645. \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u067e\u0631\u0633\u06cc\u062f."
            setStatus(shown)
            logEvent(h, shown, transcript)
            speak(shown)
            return false
        }
        setState(VoiceState.Speaking)
        lastReply = reply.text
        // The server may send the first sentence with ready-made audio.
        val firstChunk = r.body.optString("first_chunk").trim()
        // Ready-made audio is passed only when both first_chunk and first_audio_url are non-empty;
        // otherwise TtsPlayer synthesizes the whole text.
        val firstAudioUrl = r.body.optString("first_audio_url").trim()
        val playStart = System.currentTimeMillis()
        val completed = TtsPlayer.speak(
            tag = "m${reply.index}",
            text = reply.text,
            onFirstAudio = { h.recordPhase(playStart, "first_audio") },
            firstAudio = if (firstChunk.isNotEmpty() && firstAudioUrl.isNotEmpty()) firstChunk to firstAudioUrl else null
        )
        setRequestId(null)
        // The question or pending-action stamp is set only when playback finished and was not
        // interrupted.
        if (completed && !TtsPlayer.interrupted) updateLastActive(reply)
        h.meta.put("chunks", TtsPlayer.generation)
        // Logged as a plain turn when playback completed; otherwise labelled by whether TtsPlayer
        // reported an interruption or a failure.
        logEvent(
            h,
            if (completed) null else if (TtsPlayer.interrupted) "interrupted (call/focus)" else "tts failed",
            transcript
        )
        // The user said goodbye: do not reopen the mic.
        if (CLOSING.matches(transcript)) return false
        // An interrupted playback ends the conversation; otherwise the mic may reopen.
        return !TtsPlayer.interrupted
    }

    /**
     * A follow-up turn from an already recorded WAV. The microphone reopens
     * only when the turn went through and the line is still free.
     */
    @JvmName("followUp") suspend fun followUpTurn(context: Context, wav: ByteArray) {
        // Both guards return before busy is set, so an ignored follow-up leaves the state
        // untouched.
        if (isBusy()) return
        if (TtsPlayer.isCommunicationActive()) return
        contextRef = WeakReference(context)
        setStatus(null)
        setBusy(true)
        AppAnalytics.recordUsage("voice:followup")
        // Decides who cleans up. Without a reopen, the finally resets the session even on an
        // exception or cancellation; with one, busy stays true for continueListening.
        var reopened = false
        try {
            val turnCompleted = listen(wav, forWakeCommand = false, sameConversation = true)
            reopened = turnCompleted && active && enabled.value && continuousMode.value && isBusy() &&
                canTalk() && !TtsPlayer.interrupted
        } finally {
            if (!reopened) finishSession()
        }
        // Launched after the finally, so finishSession has not reset the state the loop depends
        // on.
        if (reopened) job = scope.launch { RetryCleanup.run() }
    }

    /** Keeps listening turn after turn while the conversation goes on. */
    @JvmStatic suspend fun continueListening() {
        if (!isBusy()) return
        // Each pass records from the mic. The loop ends when listen returns false, the assistant
        // is disabled, canTalk refuses, playback was interrupted or busy was cleared.
        var sameConversation = false
        while (listen(null, forWakeCommand = false, sameConversation = sameConversation)) {
            sameConversation = true
            if (!enabled.value || !continuousMode.value || !canTalk()) return
            if (TtsPlayer.interrupted || !isBusy()) return
        }
    }

    /** Mic tap: starts a turn when idle, otherwise stops the current step. */
    fun start(context: Context) {
        contextRef = WeakReference(context)
        when (state.value) {
            // Raising the stop flag ends the capture; listen then goes on with whatever audio was
            // returned.
            VoiceState.Listening -> PcmReader.stopRequested = true
            VoiceState.Speaking -> TtsPlayer.stop()
            VoiceState.Thinking -> Unit
            VoiceState.Idle -> {
                // Guards against a turn from wake or followUpTurn that has already set busy while
                // state is still Idle.
                if (isBusy()) return
                setStatus(null)
                setBusy(true)
                AppAnalytics.recordUsage("voice:start")
                job = scope.launch {
                    // The tap turn goes on through continueListening; finishSession in the finally resets the UI
                    // after success, failure or cancellation.
                    try { continueListening() } finally { finishSession() }
                }
            }
        }
    }

    fun finishSession() {
        // Also clears ApiClient.turnToken so later requests are not tagged with the finished turn.
        setBusy(false); setState(VoiceState.Idle); setRequestId(null); ApiClient.turnToken = null
    }

    /**
     * Sets Speaking but never resets it; the caller's finishSession or next setState does that.
     */
    suspend fun speak(text: String) {
        setState(VoiceState.Speaking)
        TtsPlayer.speak("converse", text)
    }

    /**
     * One turn: record (unless [wav] is given), transcribe, answer and speak.
     * Returns true while the conversation may go on.
     */
    suspend fun listen(
        wav: ByteArray?,
        forWakeCommand: Boolean,
        sameConversation: Boolean
    ): Boolean {
        // A fresh token for each turn ties the PerfTimer log and ApiClient requests together.
        val requestToken = UUID.randomUUID().toString()
        val h = PerfTimer(requestToken)
        ApiClient.turnToken = requestToken
        h.meta.put("wake", forWakeCommand)
        if (sameConversation) h.meta.put("follow", true)
        // During a call the turn ends at once with a fixed status line and no recording.
        if (TtsPlayer.isCommunicationActive()) {
            logEvent(h, "in call", null)
            setStatus("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0645\u0627\u0633 \u0647\u0633\u062a\u06cc\u062f\u061b \u067e\u0633 \u0627\u0632 \u062a\u0645\u0627\u0633 \u062f\u0648\u0628\u0627\u0631\u0647 \u0635\u062f\u0627\u06cc\u0645 \u06a9\u0646\u06cc\u062f.")
            return false
        }
        var recorded = wav
        if (recorded == null) {
            setState(VoiceState.Listening)
            val recordStart = System.currentTimeMillis()
            // Capture runs on IO because it blocks; a null result means nothing usable was
            // captured.
            recorded = withContext(Dispatchers.IO) { PcmReader.captureUtterance() }
            h.recordPhase(recordStart, "record")
        }
        // A tap or stopAll during recording cleared busy, so the turn stops before any request.
        if (!isBusy()) return false
        if (recorded == null) {
            // The recorder also gives up when a call starts; that turn ends with the call's line.
            setStatus(if (TtsPlayer.isCommunicationActive()) "\u062f\u0631 \u062d\u0627\u0644 \u062a\u0645\u0627\u0633 \u0647\u0633\u062a\u06cc\u062f\u061b \u067e\u0633 \u0627\u0632 \u062a\u0645\u0627\u0633 \u062f\u0648\u0628\u0627\u0631\u0647 \u0635\u062f\u0627\u06cc\u0645 \u06a9\u0646\u06cc\u062f." else "\u0686\u06cc\u0632\u06cc \u0646\u0634\u0646\u06cc\u062f\u0645. \u0628\u0631\u0627\u06cc \u0635\u062d\u0628\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f.")
            return false
        }
        setState(VoiceState.Thinking)
        // A pending action card needs the transcript on the phone, so it skips /assistant/voice.
        val resolvable = ChatSession.session?.messages?.lastOrNull()
            ?.takeIf { it.role != "user" }?.actions?.any { it.done.isBlank() } == true
        // The pipeline is also skipped for wake turns, because name matching and stripping below
        // need the transcript here.
        val usePipeline = !forWakeCommand && ttsEnabled && !resolvable
        // null (endpoint missing) falls through to assistant/listen with the same recording; any
        // Boolean is the turn's result.
        if (usePipeline) sendVoice(h, recorded, sameConversation)?.let { return it }

        val sttStart = System.currentTimeMillis()
        val wire = ApiClient.postForm(
            "assistant/listen", emptyMap(),
            MultipartPart("audio", "speech.wav", "audio/wav", recorded),
            timeoutMs = 20_000
        )
        h.recordPhase(sttStart, "stt")
        if (!isBusy()) return false
        // Same status mapping and spoken lines as the error path in sendVoice, logged with a
        // "listen" prefix.
        if (!wire.ok) {
            val msg = errorMessage(wire, sttStart)
            val shown = when (wire.status) {
                401 -> {
                    ChatSession.addLocalAction("login")
                    "\u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0627\u0648\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."
                }
                402 -> {
                    ChatSession.addLocal("topup", JSONObject().put("error", wire.errorText ?: ""))
                    wire.errorText
                }
                else -> msg
            }
            setStatus(shown); logEvent(h, "listen ${wire.status}: $msg", null)
            msg?.let { speak(if (wire.status == 401) "\u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0627\u0648\u0644 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647\u0654 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f." else it) }
            return false
        }

        var transcript = wire.body.optString("text").trim()
        // Wake turn: the assistant's name must be one of the last three words,
        // as a prefix or within edit distance 1 (0 for names under three letters).
        if (forWakeCommand) {
            // Spaces are removed, so a two-word name is compared as one word.
            val name = normalize(assistantName).replace(" ", "")
            if (name.isNotEmpty()) {
                // Only the last three non-empty words are checked, after splitting on whitespace
                // and the listed punctuation.
                val words = normalize(transcript).split(Regex("[\\s\u060c,.!\u061f?]+"))
                    .filter { it.isNotEmpty() }
                    .takeLast(3)
                // A word that starts with the name matches at once; otherwise the edit distance
                // decides.
                val matched = words.any { word ->
                    if (word.startsWith(name)) return@any true
                    // A fixed suffix is removed from the word before the distance is measured.
                    val stem = word.removeSuffix("\u062c\u0627\u0646")
                    // Single-row edit distance: after step a, row[b] is the distance between the
                    // first a letters of stem and the first b letters of name.
                    val row = IntArray(name.length + 1) { it }
                    for (a in 1..stem.length) {
                        // diagonal keeps the previous row's row[b-1] before it is overwritten, as
                        // the substitution step needs.
                        var diagonal = row[0]
                        row[0] = a
                        for (b in 1..name.length) {
                            val above = row[b]
                            row[b] = minOf(
                                above + 1,
                                minOf(row[b - 1] + 1, diagonal + if (stem[a - 1] == name[b - 1]) 0 else 1)
                            )
                            diagonal = above
                        }
                    }
                    // Name "abcd" and stem "abed" give distance 1, which matches. A two-letter
                    // name needs distance 0.
                    row[name.length] <= if (name.length >= 3) 1 else 0
                }
                // Reached only when a name is set; with no saved or session name, every wake turn
                // passes.
                if (!matched) {
                    logEvent(h, "wake: name not in transcript", null)
                    return false
                }
            }
        }
        // Strip the greeting and the name so only the command is sent.
        if (forWakeCommand) {
            val name = assistantName
            // The transcript is normalized before the regex, so its letters match the normalized
            // name.
            transcript = normalize(transcript)
            if (name.isNotBlank()) {
                // Removes, at the start only, an optional greeting word, separators, the escaped
                // name, an optional suffix and trailing punctuation. Text that does not begin this
                // way is left as it is.
                transcript = transcript.replace(Regex(
                    "^(?:\u0633\u0644\u0627\u0645|\u0647\u06cc|\u0627\u06cc|\u0622\u0647\u0627\u06cc|\u0627\u0647\u0627\u06cc)?[\\s\u060c,]*" + Regex.escape(normalize(name)) +
                        "(?:\\s*\u062c\u0627\u0646|\\s*\u062c\u0648\u0646)?[\\s\u060c,.!\u061f?]*"
                ), "").trim()
            }
        }

        if (transcript.isEmpty()) {
            logEvent(h, null, "(empty)")
            // The name alone: answer "جانم؟" and let the caller open one follow-up window.
            if (forWakeCommand) {
                // The wake call reads this flag and opens one extra recording turn.
                followUp = true
                speak("\u062c\u0627\u0646\u0645\u061f")
                runCatching {
                    CallState.lastReplyMs = System.currentTimeMillis()
                }
            }
            // An empty first turn returns true; an empty follow-up returns false.
            return !sameConversation
        }
        VoiceAssistant.transcript.value = transcript
        AppAnalytics.recordUsage("voice:turn")
        // A closing phrase is answered with a fixed farewell and ends the conversation; nothing is
        // sent to chat.
        if (CLOSING.matches(transcript)) {
            logEvent(h, null, transcript)
            speak("\u062e\u0648\u0627\u0647\u0634 \u0645\u06cc\u200c\u06a9\u0646\u0645\u060c \u062e\u062f\u0627\u062d\u0627\u0641\u0638!")
            return false
        }
        // Spoken consent confirms the first pending action card of the last reply.
        val session = ChatSession.session
        val reply = session?.messages?.lastOrNull()?.takeIf { it.role != "user" }
        // Only the first action whose done is blank is confirmed; any later pending actions stay
        // open.
        val pending = reply?.actions?.withIndex()?.firstOrNull { it.value.done.isBlank() }
        if (reply != null && pending != null && AFFIRMATIVE.matches(transcript)) {
            val card = pending.value
            val ctx = contextRef?.get()
            val purchase = card.kind == "buy_plan" || card.kind == "topup"
            // A purchase needs a live context and active. Otherwise a fixed instruction is spoken
            // that includes the card's label.
            val spoken = if (purchase && (ctx == null || !active)) {
                "\u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0627\u067e \u0646\u0631\u062e\u200c\u0633\u0646\u062c \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u06a9\u0645\u0647\u0654 \u00ab${card.label}\u00bb \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f."
            } else if (card.kind == "buy_plan") {
                // A non-null result from requestCheckout is spoken as it is; null is replaced by a
                // fixed line.
                requestCheckout(ctx!!, card.id) ?: "\u0635\u0641\u062d\u0647\u0654 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0632 \u0634\u062f."
            } else if (card.kind == "topup") {
                requestTopUp(ctx!!, card.value.toLong()) ?: "\u0635\u0641\u062d\u0647\u0654 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0632 \u0634\u062f."
            } else {
                // A non-null result is spoken after a fixed prefix; null falls back to
                // ChatSession.errorMessage, then to a fixed line.
                ChatSession.performAction(reply.index, pending.index)
                    ?.let { "\u0627\u0646\u062c\u0627\u0645 \u0634\u062f: $it" } ?: ChatSession.errorMessage.value ?: "\u0627\u0646\u062c\u0627\u0645 \u0634\u062f."
            }
            h.meta.put("action", card.kind)
            logEvent(h, null, transcript)
            speak(spoken)
            // Returns false after a purchase opened while active, so the mic does not reopen;
            // otherwise returns true.
            return !purchase || !active
        }
        val before = ChatSession.session?.messages?.lastOrNull()?.index ?: -1
        setRequestId(Int.MIN_VALUE)
        val chatStart = System.currentTimeMillis()
        // A non-null result is treated below as error text: it becomes the message shown and
        // spoken, and it requires the reply to be newer than before.
        val newReply = ChatSession.sendQuestion(transcript, voice = true)
        h.recordPhase(chatStart, "chat")
        // A stop during the chat request ends the turn and clears the in-flight marker.
        if (!isBusy()) { setRequestId(null); return false }

        val answer = ChatSession.session?.messages?.lastOrNull()
            ?.takeIf { it.role != "user" && (it.index > before || newReply == null) }
        // Missing or errored replies are shown and spoken, and the conversation ends.
        if (answer == null || answer.error) {
            setRequestId(null)
            val shown = newReply ?: answer?.text ?: "\u0627\u0644\u0627\u0646 \u062c\u0648\u0627\u0628 \u0646\u06af\u0631\u0641\u062a\u0645. \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u067e\u0631\u0633\u06cc\u062f."
            setStatus(shown)
            logEvent(h, shown, transcript)
            speak(shown)
            return false
        }
        setState(VoiceState.Speaking)
        lastReply = answer.text
        val playStart = System.currentTimeMillis()
        // This path always synthesizes the full reply, without ready-made first audio.
        val completed = TtsPlayer.speak(
            tag = "m${answer.index}",
            text = answer.text,
            onFirstAudio = { h.recordPhase(playStart, "first_audio") }
        )
        setRequestId(null)
        if (completed && !TtsPlayer.interrupted) updateLastActive(answer)
        h.meta.put("chunks", TtsPlayer.generation)
        logEvent(
            h,
            if (completed) null else if (TtsPlayer.interrupted) "interrupted (call/focus)" else "tts failed",
            transcript
        )
        // The result matches sendVoice, except that no closing-phrase check happens here, because
        // closing phrases returned earlier.
        return !TtsPlayer.interrupted
    }

    /**
     * Sends a photo as a chat turn and speaks the reply. Replaces a running
     * conversation. Returns the summary, or null when no reply came.
     */
    suspend fun classifyImage(context: Context, uri: Uri) = sendImage(context, uri)

    suspend fun sendImage(context: Context, uri: Uri): String? {
        // A running conversation is stopped and fully reset before the photo turn takes over busy
        // and state.
        if (isBusy()) stopAll()
        contextRef = WeakReference(context)
        setStatus(null)
        setBusy(true)
        setState(VoiceState.Thinking)
        val turnToken = UUID.randomUUID().toString()
        val h = PerfTimer(turnToken)
        ApiClient.turnToken = turnToken
        h.meta.put("image", true)
        // The catch rethrows after finishSession, so cancellation or failure still leaves the UI
        // idle.
        return try {
            val before = ChatSession.session?.messages?.lastOrNull()?.index ?: -1
            setRequestId(Int.MIN_VALUE)
            val phase = System.currentTimeMillis()
            // Sends the image with an empty caption; the result pairs a summary with error text.
            val (summary, sendError) = ChatSession.sendImage(context, uri, "")
            h.recordPhase(phase, "chat")
            val reply = ChatSession.session?.messages?.lastOrNull()
                ?.takeIf { it.role != "user" && (it.index > before || sendError == null) }
            // With no new reply, the error or a fixed line is shown and spoken, then the session
            // ends and null is returned.
            if (reply == null) {
                setRequestId(null)
                val shown = sendError ?: "\u062a\u062d\u0644\u06cc\u0644 \u0639\u06a9\u0633 \u0627\u0644\u0627\u0646 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f."
                setStatus(shown); logEvent(h, shown, null)
                speak(shown)
                finishSession()
                return null
            }
            setState(VoiceState.Speaking)
            lastReply = reply.text
            val playStart = System.currentTimeMillis()
            // The result of playback is not used; a photo turn always ends after speaking.
            TtsPlayer.speak(
                tag = "m${reply.index}",
                text = reply.text,
                onFirstAudio = { h.recordPhase(playStart, "first_audio") }
            )
            // The log text is the summary after a fixed prefix.
            logEvent(h, null, "\ud83d\udcf7 $summary")
            finishSession()
            summary
        } catch (th: Throwable) {
            finishSession(); throw th
        }
    }

    /**
     * Entry for the always-on wake listener. One recording: the name and the
     * command come together and [listen] strips the name. When the name came
     * alone, one more question window follows.
     */
    suspend fun wake(context: Context, wav: ByteArray) {
        if (isBusy()) return
        contextRef = WeakReference(context)
        setStatus(null)
        setBusy(true)
        AppAnalytics.recordUsage("voice:wake")
        var reopened = false
        try {
            // Reset before the turn, so a value left over from an earlier wake cannot trigger the
            // extra turn.
            followUp = false
            var replied = listen(wav, forWakeCommand = true, sameConversation = false)
            // After a name-only wake, one ordinary turn records from the mic; it takes the place
            // of the wake result.
            if (replied && followUp && isBusy()) {
                followUp = false
                replied = listen(null, forWakeCommand = false, sameConversation = false)
            }
            // The same reopen rule as followUpTurn. Any false condition leaves cleanup to the
            // finally.
            reopened = replied && active && enabled.value && continuousMode.value && isBusy() && canTalk() && !TtsPlayer.interrupted
        } finally {
            if (!reopened) finishSession()
        }
        if (reopened) job = scope.launch { CleanupTask.run() }
    }

    /**
     * Whether the mic may reopen after a reply. Uses [override] when set;
     * otherwise not during a call, and with the coach on only after a recent reply.
     * If that check fails, a reply ending in a question mark allows it.
     */
    fun canTalk(): Boolean {
        val hook = override
        if (hook != null) {
            // The hook gets lastReply; if it throws, talking is allowed.
            return runCatching { hook(lastReply) }.getOrDefault(true)
        }
        return runCatching {
            // In a call, no. With the coach on, only when CallState reports a recent reply, which
            // is the time that updateLastActive and the name-only wake stamp. Otherwise yes.
            if (CallState.isInCall()) false
            else if (CoachForwardCompat.isCoachEnabled()) CallState.wasRecentlyReplied()
            else true
        }.getOrElse {
            // Reached when CallState throws. With the coach on, the decision falls back to whether
            // lastReply ends in either question mark; otherwise talking is allowed.
            if (CoachForwardCompat.isCoachEnabled()) {
                val text = lastReply?.trim() ?: ""
                text.endsWith("\u061f") || text.endsWith("?")
            } else {
                true
            }
        }
    }
}
