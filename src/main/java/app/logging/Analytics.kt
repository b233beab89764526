// The app's event log (missing from the first commit): events appended as JSON lines under files/applog,
// flush() posts them to /api/app/voice-log. Callers reach it under the names they use (log, track, record...).
package app.logging

import app.assistant.ApiClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

object Analytics {
    @JvmField val instance: Analytics = this

    /** Nothing is written until NerkhApp turns this on. */
    @JvmField @Volatile var enabled: Boolean = false

    /** The log directory (files/applog). */
    @JvmField @Volatile var logFile: File? = null

    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private const val CURRENT = "events.jsonl"
    private val lock = Any()
    private val sending = Mutex()

    /** Appends one event line: event, at, text (detail), ms (duration), meta (props). */
    fun event(name: String, detail: String? = null, durationMs: Long? = null, props: Map<*, *>? = null) {
        val dir = logFile
        if (!enabled || dir == null) return
        val line = JSONObject().put("event", name).put("at", System.currentTimeMillis())
        if (detail != null) line.put("text", detail.take(2000))
        if (durationMs != null) line.put("ms", durationMs)
        if (!props.isNullOrEmpty()) {
            val meta = JSONObject()
            for ((k, v) in props) meta.put(k.toString(), v ?: JSONObject.NULL)
            line.put("meta", meta)
        }
        runCatching {
            synchronized(lock) {
                dir.mkdirs()
                File(dir, CURRENT).appendText(line.toString() + "\n")
            }
        }
    }

    /** Java form of record(event, detail, props) with Kotlin's default mask. */
    @JvmStatic
    fun record(self: Analytics, name: String, detail: String?, props: Map<*, *>?, mask: Int) {
        self.event(name, detail, null, props)
    }

    fun log(name: String, detail: String?, props: Map<*, *>? = null) = event(name, detail, null, props)

    fun logEvent(name: String, detail: String?, props: Map<*, *>? = null) = event(name, detail, null, props)

    fun track(name: String, detail: String? = null, props: Map<*, *>? = null) = event(name, detail, null, props)

    fun track(name: String, detail: String?, durationMs: Long?, props: Map<*, *>?) = event(name, detail, durationMs, props)

    fun record(name: String, detail: String? = null, durationMs: Long? = null, props: Map<*, *>? = null) =
        event(name, detail, durationMs, props)

    fun recordWithDefaults(name: String, detail: String?, props: Map<*, *>?) = event(name, detail, null, props)

    /** Java forms of log, logEvent, track and event(name, detail, props) with Kotlin's default mask. */
    @JvmStatic
    fun log(self: Analytics, name: String, detail: String?, props: Map<*, *>?, mask: Int) = self.event(name, detail, null, props)

    @JvmStatic
    fun logEvent(self: Analytics, name: String, detail: String?, props: Map<*, *>?, mask: Int) = self.event(name, detail, null, props)

    @JvmStatic
    fun track(self: Analytics, name: String, detail: String?, props: Map<*, *>?, mask: Int) = self.event(name, detail, null, props)

    @JvmStatic
    @JvmName("event\$default")
    fun eventDefault(self: Analytics, name: String, detail: String?, props: Map<*, *>?, mask: Int) = self.event(name, detail, null, props)

    fun logError(tag: String, t: Throwable) = error(tag, t)

    fun error(tag: String, t: Throwable) {
        event("error", t.javaClass.simpleName + ": " + (t.message ?: ""), null, mapOf("tag" to tag))
    }

    /** Sends every logged line in the background; lines stay on disk until the server accepts them. */
    @JvmStatic
    fun flush() {
        val dir = logFile ?: return
        scope.launch { sending.withLock { send(dir) } }
    }

    private suspend fun send(dir: File) {
        // The current file is renamed first, so events logged while sending go to a fresh file.
        synchronized(lock) {
            val current = File(dir, CURRENT)
            if (current.length() > 0) current.renameTo(File(dir, "pending-" + System.currentTimeMillis() + ".jsonl"))
        }
        val pending = dir.listFiles { f -> f.name.startsWith("pending-") }?.sortedBy { it.name } ?: return
        for (file in pending) {
            val events = JSONArray()
            file.readLines().forEach { l -> runCatching { events.put(JSONObject(l)) } }
            if (events.length() > 0) {
                val status = runCatching {
                    ApiClient.requestSuspend("POST", "/api/app/voice-log", JSONObject().put("events", events)).status
                }.getOrNull() ?: return
                if (status !in 200..299) return
            }
            file.delete()
        }
    }

    /** Start-up housekeeping: drops the oldest unsent files beyond 1 MB. */
    internal fun trim() {
        val dir = logFile ?: return
        synchronized(lock) {
            var total = 0L
            dir.listFiles { f -> f.name.startsWith("pending-") }?.sortedByDescending { it.name }?.forEach { f ->
                total += f.length()
                if (total > 1_000_000L) f.delete()
            }
        }
    }
}
