package app.assistant

import android.os.Build
import android.webkit.CookieManager
import app.logging.Analytics
import app.voice.WakeManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * CookieManager backs the WebView cookie store; session requests attach its
 * cookies and, for mutating calls, the X-XSRF-TOKEN header.
 */
object ApiClient {
    @JvmField val instance = this
    private val BASE = System.getProperty("jaltador.host", "https://app.example")
    // Sent with every request.
    val USER_AGENT = "JaltadorAndroid/1.15.1 (Android " + Build.VERSION.RELEASE + ")"
    @JvmField val userAgent = USER_AGENT

    // Turn token sent as X-Nerkh-Turn while set.
    @Volatile var turnToken: String? = null

    // Client-side backoff after transport failures. Each consecutive failure
    // raises the wait exponentially (2s→5min, +jitter); a success clears it.
    @Volatile private var failCount = 0
    @Volatile private var backoffUntil = 0L

    suspend fun requestSuspend(method: String, path: String, body: JSONObject? = null, timeoutMs: Int = 15000, turn: String? = turnToken): ApiResponse =
        execute(method) { requestBlocking(method, path, body, timeoutMs = timeoutMs, turn = turn) }

    suspend fun request(method: String, path: String, body: JSONObject? = null, timeoutMs: Int = 15000): ApiResponse =
        requestSuspend(method, path, body, timeoutMs)

    // Runs one raw call (a Function0 giving ApiResponse2) on IO through RetryingRequest: XSRF
    // prefetch, one retry on 419, and the reply envelope.
    suspend fun execute(method: String, request: Function0<*>): ApiResponse =
        withContext(Dispatchers.IO) { kotlin.coroutines.suspendCoroutine { c -> (RetryingRequest(null, method, request) as suspend CoroutineScope.() -> ApiResponse).startCoroutine(this, c) } }

    // The raw reply (status and text) on IO; throws when offline.
    suspend fun apiFetch(method: String, path: String): ApiResponse2 =
        withContext(Dispatchers.IO) { requestBlocking(method, path) }

    // The raw reply, blocking; throws when offline.
    @Throws(IOException::class)
    fun requestChecked(method: String, path: String, body: JSONObject? = null, timeoutMs: Int = 15000): ApiResponse2 =
        requestBlocking(method, path, body, timeoutMs = timeoutMs)

    // Sends one voice-turn log event under the turn's token.
    suspend fun logTurn(token: String, event: JSONObject) = VoiceLogUploader(token, event).upload()

    // Relative paths ("assistant/send") are API paths under /api/, as ApiRequest builds them.
    private fun apiPath(path: String) = if (path.startsWith("/")) path else "/api/$path"

    // Endpoints that keep the caller's timeout instead of a per-endpoint cap.
    private val extendedTimeoutPaths =
        listOf("/api/assistant/image", "/api/assistant/list-read", "/api/assistant/market",
            "/api/products", "/api/panel/tickets")

    // Shared scheduler for the per-request deadline.
    private val scheduler = lazy {
        // Daemon thread so a pending deadline never keeps the process alive; created only on first
        // request.
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "api-deadline").apply { isDaemon = true } }
    }

    // Plain request: bytes==null → JSON body (or no body); raw bytes otherwise.
    @Throws(IOException::class)
    private fun requestBlocking(
        method: String,
        path: String,
        body: JSONObject? = null,
        useSession: Boolean = true,
        timeoutMs: Int = 15000,
        multipartBytes: ByteArray? = null,
        contentType: String? = null,
        // Records a "net" / "net_fail" usage event for this call.
        recordUsage: Boolean = true,
        // Sent as X-Nerkh-Turn for this call.
        turn: String? = turnToken
    ): ApiResponse2 {
        // An absolute URL on BASE becomes its path for cap and endpoint matching; executeHttp
        // still gets the original string.
        val fullPath = if (path.startsWith("http")) path.removePrefix(BASE) else apiPath(path)
        val started = System.currentTimeMillis()
        // Query is stripped and length kept to 80 so analytics keys stay per-endpoint.
        val endpoint = fullPath.substringBefore('?').take(80)
        // While in a failure streak, calls without usage recording and the
        // data/download/ping/log/overhear/route endpoints fail fast.
        val inBackoff = backoffUntil - started
        val isTelemetry = !recordUsage ||
            endpoint.startsWith("/data/") || endpoint.startsWith("/downloads/") ||
            endpoint == "/api/app/ping" || endpoint == "/api/app/voice-log" ||
            endpoint == "/api/assistant/overhear" || endpoint == "/api/assistant/route"
        // Other endpoints still go to the network during backoff, so user-facing calls are never
        // blocked by it.
        if (inBackoff > 0 && isTelemetry) {
            // The catch below ignores this exception type, so fail-fast throws do not lengthen the
            // streak.
            throw AudioIoException("network backoff ${inBackoff}ms")
        }
        // Per-endpoint timeout caps; the extended paths keep the caller's timeout.
        val capMs = when {
            fullPath.substringBefore('?') in setOf("/api/assistant/listen", "/api/assistant/voice", "/api/app/tts") -> 20000
            fullPath.substringBefore('?') == "/api/assistant/send" -> if (turn == null) 30000 else 20000
            fullPath.substringBefore('?') == "/api/assistant/overhear" -> 10000
            extendedTimeoutPaths.any { fullPath.substringBefore('?').startsWith(it) } -> timeoutMs
            else -> 10000
        }.coerceAtMost(timeoutMs)
        return try {
            val r = executeHttp(method, path, body, useSession, capMs, multipartBytes, contentType, turn)
            // A success clears the failure streak.
            if (failCount != 0 || backoffUntil != 0L) { failCount = 0; backoffUntil = 0 }
            if (recordUsage) {
                Analytics.record("net", detail = null, durationMs = System.currentTimeMillis() - started, props = mapOf(
                    "m" to method, "p" to endpoint, "code" to r.status,
                    "bytes" to r.body.length, "up" to (multipartBytes?.size ?: body?.toString()?.length ?: 0)))
            }
            r
        } catch (e: Exception) {
            // Only transport IOExceptions count toward backoff; the backoff's own
            // exception does not.
            if (e is IOException && e !is AudioIoException) {
                // Exponential link backoff: 2s, 4s, 8s, 16s… capped at 5 min.
                failCount = (failCount + 1).coerceAtMost(12)
                // Shift is capped at 8 and failCount at 12, so nothing overflows: fail 1 waits 2s,
                // fail 4 waits 16s, fail 9 and later compute 512s and get clamped to 300s.
                val wait = (2_000L shl (failCount - 1).coerceAtMost(8)).coerceAtMost(300_000L)
                // Jitter is applied after the clamp, so at the cap the real wait is 240–360s.
                val jittered = (wait * (0.8 + Math.random() * 0.4)).toLong() // ±20% jitter
                backoffUntil = System.currentTimeMillis() + jittered
                // Logged on fails #1, 4, 8, 12.
                if (failCount == 1 || failCount % 4 == 0) Analytics.recordWithDefaults("net_backoff", e.javaClass.simpleName, mapOf("fails" to failCount, "wait_ms" to jittered))
            }
            if (recordUsage) {
                Analytics.record("net_fail", detail = e.javaClass.simpleName + ": " + (e.message ?: ""), durationMs = System.currentTimeMillis() - started, props = mapOf(
                    "m" to method, "p" to endpoint, "cap" to capMs))
            }
            throw e
        }
    }

    suspend fun postForm(path: String, fields: Map<String, String>, file: MultipartPart?, timeoutMs: Int): ApiResponse =
        execute("POST") { requestMultipartBlocking(path, fields, file, timeoutMs) }

    // Multipart upload: form fields plus an optional file part.
    @Throws(IOException::class)
    private fun requestMultipartBlocking(path: String, fields: Map<String, String>, file: MultipartPart?, timeoutMs: Int): ApiResponse2 {
        // Random hex suffix makes a collision with part content unlikely.
        val boundary = "----JaltaDorBoundary" + UUID.randomUUID().toString().replace("-", "")
        val crlf = "\r\n"
        val out = java.io.ByteArrayOutputStream()

        // Kotlin's toByteArray encodes UTF-8.
        fun write(s: String) = out.write(s.toByteArray())

        for ((k, v) in fields) {
            write("--$boundary$crlf")
            write("Content-Disposition: form-data; name=\"$k\"$crlf$crlf$v$crlf")
        }
        if (file != null) {
            write("--$boundary$crlf")
            write("Content-Disposition: form-data; name=\"${file.formName}\"; filename=\"${file.fileName}\"$crlf")
            write("Content-Type: ${file.contentType}$crlf$crlf")
            out.write(file.data)
            write(crlf)
        }
        // Closing delimiter; the trailing "--" ends the multipart body.
        write("--$boundary--$crlf")

        return requestBlocking("POST", path, body = null, timeoutMs = timeoutMs,
            multipartBytes = out.toByteArray(), contentType = "multipart/form-data; boundary=$boundary", recordUsage = true)
    }

    // Java-facing forms of requestBlocking: mask 4 leaves body, mask 16 leaves timeoutMs to the default.
    @JvmStatic
    fun sendRequest(method: String, path: String, body: JSONObject?, timeoutMs: Int, bytes: ByteArray?, contentType: String?, mask: Int): ApiResponse2 =
        requestBlocking(method, path, if (mask and 4 != 0) null else body, timeoutMs = if (mask and 16 != 0) 15000 else timeoutMs,
            multipartBytes = bytes, contentType = contentType)
    @JvmStatic @JvmName("sendRequest\$default")
    fun sendRequestDefault(method: String, path: String, body: JSONObject?, timeoutMs: Int, bytes: ByteArray?, contentType: String?, mask: Int) =
        sendRequest(method, path, body, timeoutMs, bytes, contentType, mask)
    @JvmStatic fun writeUtf8(out: java.io.ByteArrayOutputStream, s: String) = out.write(s.toByteArray())

    // WebView cookie store.
    fun getCookieManager(): CookieManager? =
        runCatching { CookieManager.getInstance() }.getOrNull()

    @JvmStatic @JvmName("getCsrfToken") fun getXsrfToken(): String? =
        getCookieManager()?.getCookie(BASE)?.split(';')
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith("XSRF-TOKEN=") }
            ?.substring("XSRF-TOKEN=".length)

    @Throws(IOException::class)
    private fun executeHttp(
        method: String,
        path: String,
        body: JSONObject?,
        useSession: Boolean,
        timeoutMs: Int,
        multipartBytes: ByteArray?,
        contentType: String?,
        turn: String?
    ): ApiResponse2 {
        // No network access under Robolectric tests.
        if (Build.FINGERPRINT == "robolectric") throw IOException("offline in tests")

        val url = if (path.startsWith("http")) path else BASE + apiPath(path)
        val conn = URL(url).openConnection() as HttpURLConnection

        // The read timeout limits each read, not the whole exchange, so this watchdog disconnects
        // 3s past the cap. If scheduling throws, the request runs without it.
        val deadline = runCatching {
            scheduler.value.schedule({ conn.disconnect() }, timeoutMs + 3000L, TimeUnit.MILLISECONDS)
        }.getOrNull()
        try {
            conn.requestMethod = method
            // Connect never waits more than 8s even when the read timeout is longer.
            conn.connectTimeout = minOf(timeoutMs, 8000)
            conn.readTimeout = timeoutMs
            conn.useCaches = false
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("User-Agent", USER_AGENT)
            // Device id on session calls, when available.
            if (useSession) AppAnalytics.deviceId?.let { conn.setRequestProperty("X-Nerkh-Device", it) }

            // The call's turn token, if any.
            turn?.let { conn.setRequestProperty("X-Nerkh-Turn", it) }

            // Wake-word and coach state for the server.
            if (useSession) {
                conn.setRequestProperty("X-Nerkh-Wake", if (WakeManager.wakeOn.value) "1" else "0")
                conn.setRequestProperty("X-Nerkh-Coach", if (CoachSpeech.isCoachEnabled()) "1" else "0")
            }

            // Session calls attach the cookie store.
            if (useSession) {
                getCookieManager()?.getCookie(BASE)?.let { conn.setRequestProperty("Cookie", it) }
                // Only mutating calls need CSRF; skip the lookup on GET.
                if (method != "GET") {
                    // The cookie holds the token URL-encoded; the header needs the decoded value.
                    getXsrfToken()?.let { conn.setRequestProperty("X-XSRF-TOKEN", URLDecoder.decode(it, "UTF-8")) }
                    conn.setRequestProperty("X-Requested-With", "XMLHttpRequest")
                }
            }

            when {
                multipartBytes != null -> {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", contentType ?: "application/octet-stream")
                    conn.outputStream.use { it.write(multipartBytes) }
                }
                body != null -> {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    conn.outputStream.use { it.write(body.toString().toByteArray()) }
                }
            }

            val status = conn.responseCode

            // Persist any Set-Cookie from the response.
            if (useSession) {
                val cm = getCookieManager()
                // Every Set-Cookie value is stored under BASE whatever its path, then flushed so
                // it survives a restart.
                conn.headerFields.forEach { (k, v) ->
                    if (k != null && k.equals("Set-Cookie", ignoreCase = true)) {
                        v.forEach { cm?.setCookie(BASE, it) }
                    }
                }
                cm?.flush()
            }

            // Status 400 and above read from errorStream, which can be null; the body is then
            // empty.
            val stream = if (status >= 400) conn.errorStream else conn.inputStream
            val responseBody = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            return ApiResponse2(status, responseBody)
        } finally {
            // The watchdog is cancelled without interrupting, and disconnect runs on success and
            // failure alike.
            deadline?.cancel(false)
            conn.disconnect()
        }
    }
}
