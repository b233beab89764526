/*
 * Keeps the assistant conversation in a singleton as Compose observable state and runs the server
 * calls that replace it. Each reply that carries a conversation is parsed by parseStateFromJson
 * and stored through setSession, which also counts writes so fetchSession can drop a stale read.
 * Local cards (LocalItem) are kept alongside the conversation, trimmed to the newest 40 and saved
 * as JSON in preferences. sendQuestion and sendImage set the busy flag and pending text before the
 * request, and their finally blocks clear both.
 */
package app.assistant

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.common.CommonUtils.Companion.parseStateFromJson
import app.onboarding.NameSuggester
import app.ui.screens.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** وضعیت گفت‌وگو با دستیار و ارسال پرسش‌ها و عکس‌ها به سرور. */
object AssistantChat {

    /**
     * Null means no conversation is loaded; fetchSession sets it to null on a 401.
     */
    private val sessionState = mutableStateOf<ChatState?>(null)
    @JvmField val chatLocals = mutableStateOf<List<LocalItem>>(emptyList())
    private val busy = mutableStateOf(false)
    @JvmField val pendingText = mutableStateOf<String?>(null)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    @JvmField val requestCount = mutableStateOf(0)
    /**
     * pickerRequests and attachRequests point at the same state object as requestCount, so a
     * change made through any of the three is seen through all of them.
     */
    @JvmField val pickerRequests = requestCount
    @JvmField val attachRequests = requestCount
    @JvmField val lastFailedQuestion = mutableStateOf<String?>(null)
    @JvmStatic fun getSession() = sessionState.value
    @get:JvmName("sessionValue") val session: ChatState? get() = sessionState.value
    fun currentConversation() = getSession()
    @JvmStatic fun getChatState() = getSession()
    @JvmStatic fun getChatLocals() = chatLocals.value
    @JvmStatic fun getItems() = getChatLocals()
    fun cards() = getChatLocals()
    fun isBusy() = busy.value
    @JvmStatic @JvmName("isWaitingForReply") fun isSending() = isBusy()

    /**
     * The last id that nextTimestamp handed out, kept so that ids keep rising even when the clock
     * stands still or moves back.
     */
    private var lastTimestamp = 0L

    fun addLocalAction(kind: String) = addLocal(kind, JSONObject())
    @JvmStatic fun addLocalAction(chat: AssistantChat, kind: String) = chat.addLocalAction(kind)
    @JvmStatic fun open(chat: AssistantChat, kind: String) = chat.addLocalAction(kind)
    @JvmStatic fun setErrorMessage(msg: String?) { errorMessage.value = msg }
    fun showError(msg: String?) = setErrorMessage(msg)
    fun setCurrentQuestion(q: String?) { pendingText.value = q }
    fun setBusy(b: Boolean) { busy.value = b }
    /**
     * Counts calls to setSession; fetchSession compares it before and after its own request.
     */
    private var sessionWrites = 0
    fun setSession(s: ChatState?) { sessionWrites++; sessionState.value = s }

    // Sends a sample question from the welcome card.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The result of sendQuestion is dropped here, and voice is always false. Because the scope
     * uses a SupervisorJob, one failed launch does not cancel the scope for later sends.
     */
    fun send(question: String) { scope.launch { sendQuestion(question, false) } }

    // An action button under a reply: plans and top-ups go to billing (the returned text is the
    // error, null when the page opened), any other kind to assistant/act.
    suspend fun runAction(context: Context, message: Int, index: Int, action: ChatAction): String? = when (action.kind) {
        "buy_plan" -> ComposeHelpers.requestCheckout(context, action.id)
        "topup" -> ComposeHelpers.requestTopUp(context, action.value.toLong())
        else -> { sendAssistantAct(message, index); null }
    }

    suspend fun performAction(message: Int, action: Int) = sendAssistantAct(message, action)

    /**
     * The two ints go out as "m" and "a". The done text is read from the body whether or not the
     * status was 2xx, so a failed reply can still return a text.
     */
    suspend fun sendAssistantAct(method: Int, activity: Int): String? {
        val body = JSONObject().put("m", method).put("a", activity)
        val r = ApiClient.requestSuspend("POST", "assistant/act", body)
        val data = r.body
        if (r.statusCode in 200..299) {
            setSession(parseStateFromJson(data))
        } else {
            setErrorMessage(r.message)
        }
        val done = data.optString("done")
        return if (done.isBlank()) null else done
    }

    fun addCard(kind: String, args: JSONObject) = addLocal(kind, args)

    /**
     * The after field is the message count at the moment the card is added, or 0 with no session.
     * For example, with 6 messages the card records 6.
     */
    fun addLocal(kind: String, args: JSONObject) {
        val locals = getChatLocals()
        val session = getSession()
        val item = LocalItem(nextTimestamp(), kind, args, session?.messages?.size ?: 0)
        saveChatLocals(locals + item)
    }

    @JvmStatic fun setItems(list: List<LocalItem>) = saveChatLocals(list)
    fun dismissCard(card: LocalItem) = saveChatLocals(getChatLocals().filter { it.id != card.id })

    /**
     * takeLast keeps the newest entries at the end, so a 41-item list loses its first item. The
     * loop reads back the list it just stored, so the saved JSON matches the trimmed list.
     */
    @JvmStatic fun saveChatLocals(list: List<LocalItem>) {
        val kept = list.takeLast(40)
        chatLocals.value = kept
        val arr = JSONArray()
        for (it in getChatLocals()) {
            arr.put(JSONObject().put("id", it.id).put("kind", it.kind).put("args", it.args).put("after", it.after))
        }
        AppPrefs.prefs().edit().putString("chat_locals", arr.toString()).apply()
    }

    /**
     * The result is the largest of now, last+1 and the largest card id+1. For example, with
     * now=1000, last=1000 and a card id of 1005, it returns 1006. Ids therefore stay unique, and
     * dismissCard, which filters by id, removes only the chosen card.
     */
    @Synchronized fun nextTimestamp(): Long {
        val now = System.currentTimeMillis()
        var maxId: Long? = null
        for (it in chatLocals.value) {
            if (maxId == null || maxId < it.id) {
                maxId = it.id
            }
        }
        val maxIdVal = maxId ?: 0L
        lastTimestamp = maxOf(now, lastTimestamp + 1, maxIdVal + 1)
        return lastTimestamp
    }

    suspend fun refreshSession() = fetchSession()

    /**
     * Returns true for any 2xx, even when the parsed state was discarded because setSession ran
     * during the read. A 401 clears the session; any other failure leaves it as it was.
     */
    suspend fun fetchSession(): Boolean {
        val writes = sessionWrites
        val r = ApiClient.requestSuspend("GET", "assistant")
        if (r.statusCode in 200..299) {
            // A session that another request's reply set while this read ran is newer: it stays.
            if (writes == sessionWrites) sessionState.value = parseStateFromJson(r.body)
            return true
        }
        if (r.statusCode == 401) setSession(null)
        return false
    }

    /**
     * must_rename wins and carries must_fix_boss along; must_fix_boss alone gives kind "boss" with
     * no suggestion. A blank message or suggestion becomes null. A non-2xx reply, or one with
     * neither flag, gives null.
     */
    suspend fun fetchNameSuggestion(): NameResult? {
        val r = ApiClient.requestSuspend("GET", "assistant/name-status")
        if (r.statusCode in 200..299) {
            val b = r.body
            val msg = b.optString("message").trim().ifBlank { null }
            val sug = b.optString("suggestion").trim().ifBlank { null }
            return when {
                b.optBoolean("must_rename") -> NameResult(msg, "name", sug, b.optBoolean("must_fix_boss"))
                b.optBoolean("must_fix_boss") -> NameResult(msg, "boss", null, false)
                else -> null
            }
        }
        return null
    }

    /**
     * Local cards are cleared even when the reset request fails.
     */
    suspend fun resetAssistant() {
        val r = ApiClient.requestSuspend("POST", "assistant/reset")
        if (r.statusCode in 200..299) setSession(parseStateFromJson(r.body))
        saveChatLocals(emptyList())
    }

    /**
     * Returns null without sending when a request is already running; otherwise returns an error
     * text, or null on success.
     */
    suspend fun sendQuestion(question: String, voice: Boolean): String? {
        if (isBusy()) return null
        setBusy(true)
        setCurrentQuestion(question)
        setErrorMessage(null)
        try {
            val body = JSONObject().put("question", question)
            if (voice) body.put("voice", true)
            val request = ApiRequest("POST", "assistant/send", body, 180000)
            val r = withContext(Dispatchers.IO) { ApiClient.execute("POST", request) }
            
            val statusCode = r.statusCode
            val data = r.body

            if (statusCode in 200..299) {
                setSession(parseStateFromJson(data))
                // A missing ok counts as success. A blank error leaves errorMessage null, and
                // auto-speech runs only on success, using the last message.
                if (!data.optBoolean("ok", true)) {
                    val e = data.optString("error")
                    setErrorMessage(if (e.isBlank()) null else e)
                } else TtsPlayer.autoSpeak(getSession()?.messages?.lastOrNull())
                return errorMessage.value
            }

            // The question is kept in lastFailedQuestion and a login card is added. errorMessage
            // is not set here; the text is only returned.
            if (statusCode == 401) {
                lastFailedQuestion.value = question
                addLocalAction("login")
                return "برای گفت‌وگو اول باید وارد حساب قیمت‌نما شوید؛ شمارهٔ موبایل را در کارت ورود بنویسید."
            }

            val errorMsg = r.message
            if (statusCode == 402) {
                // The topup card stores the server message, or an empty string when there is none.
                addLocal("topup", JSONObject().put("error", errorMsg ?: ""))
                return errorMsg
            }

            if (statusCode == 404) {
                setErrorMessage("گفت‌وگوی بومی هنوز روی سرور فعال نشده است؛ فعلاً دستیار را در صفحهٔ وب باز کنید.")
                addLocal("assistant_web", JSONObject().put("text", question))
                return errorMessage.value
            }

            if (statusCode == 0) {
                // پاسخی نرسید؛ تا ۴۵ بار با فاصلهٔ ۴ ثانیه وضعیت را از سرور می‌پرسیم.
                val before = getSession()?.messages?.size ?: 0
                var ok = false
                for (i in 0 until 45) {
                    kotlinx.coroutines.delay(4000L)
                    if (fetchSession()) {
                        val cur = getSession()
                        if (cur != null && !cur.busy) {
                            ok = (getSession()?.messages?.size ?: 0) > before
                            break
                        }
                    }
                }
                if (!ok) setErrorMessage(errorMsg)
                return if (ok) null else errorMsg
            }

            setErrorMessage(errorMsg)
            return errorMsg
        } finally {
            // Runs on every return and exception, so the flag never stays set.
            setBusy(false)
            setCurrentQuestion(null)
        }
    }

    /**
     * Returns (kind, error); (null, null) means another request was already running.
     */
    suspend fun sendImage(context: Context, uri: Uri, question: String): Pair<String?, String?> {
        if (isBusy()) return Pair(null, null)
        setBusy(true)
        setCurrentQuestion("📷 عکس")
        setErrorMessage(null)
        try {
            val data = withContext(Dispatchers.IO) { ImageCompressor.compress(context, uri) }
            // This early return still passes through finally, which clears the busy flag.
            if (data == null) return Pair(null, "این عکس باز نشد.")

            val fields = if (question.isBlank()) emptyMap() else mapOf("question" to question)
            val part = MultipartPart("image", "photo.jpg", "image/jpeg", data)
            val r = ApiClient.postForm("assistant/image", fields, part, 120000)

            if (r.statusCode in 200..299) {
                setSession(parseStateFromJson(r.body))
                return Pair(r.body.optString("kind").let { if (it.isBlank()) null else it }, null)
            }
            
            if (r.statusCode == 401) {
                addLocalAction("login")
                return Pair(null, "برای تحلیل عکس اول وارد حساب قیمت‌نما شوید.")
            }
            
            val err = r.message
            if (r.statusCode == 402) {
                addLocal("topup", JSONObject().put("error", err ?: ""))
                return Pair(null, err)
            }
            
            setErrorMessage(err)
            return Pair(null, err)
        } finally {
            setBusy(false)
            setCurrentQuestion(null)
        }
    }

    /**
     * The boss name is dropped when it is empty or matches the assistant name after normalizing.
     * Returns null when there is no stored name, no session, or nothing to update.
     */
    suspend fun syncAssistantName(force: Boolean): NameResult? {
        val prefs = AppPrefs.prefs()
        val name = prefs.getString("assistant_name", null)?.trim() ?: return null
        if (name.isEmpty()) return null
        val boss = prefs.getString("boss_name", null)?.trim().let { if (it.isNullOrEmpty() || NameSuggester.isSameNormalized(it, name)) null else it }
        val cur = getSession() ?: return null

        // اگر نام قبلاً ثبت شده و چیزی برای به‌روزرسانی نیست، درخواستی نمی‌فرستیم.
        if (!force && cur.named && NameSuggester.isSameNormalized(cur.name, name) && (boss == null || !cur.boss.isBlank())) return null
        if (!force && cur.named && NameSuggester.isSameNormalized(cur.name, name) && boss != null && NameSuggester.isSameNormalized(cur.boss, boss)) return null

        val body = JSONObject().put("name", name)
        if (boss != null) body.put("boss", boss)
        val r = ApiClient.requestSuspend("POST", "assistant/name", body)
        // The suggestion is read before the status is checked, so the 409 and 422 results can
        // carry it.
        val suggestion = r.body.optString("suggestion").trim().ifBlank { null }

        when (r.statusCode) {
            in 200..299 -> {
                // A success reply without messages is followed by a full refetch.
                if (r.body.has("messages")) setSession(parseStateFromJson(r.body))
                else fetchSession()
                return null
            }
            404 -> {
                // The 404 case falls back to sending the name and the boss as ordinary questions.
                // The boss check reads the session as it stands after the first send, and each
                // sendQuestion is skipped if a send is still busy. This case ends by returning
                // null.
                if (!cur.named) sendQuestion(name, false)
                if (boss != null && getSession()?.boss.isNullOrBlank()) sendQuestion(boss, false)
            }
            409 -> return NameResult(r.message ?: "این اسم قبلاً انتخاب شده؛ یک اسم دیگر بگویید.", "name", suggestion, false)
            // The reply's field value decides whether the name or the boss is flagged.
            422 -> return NameResult(r.message, if (r.body.optString("field") == "boss") "boss" else "name", suggestion, false)
            else -> return NameResult(r.message, null, null, false)
        }
        return null
    }
}
