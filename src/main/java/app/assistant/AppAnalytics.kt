package app.assistant

import android.content.Context
import android.os.Build
import app.logging.Analytics
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

// Owns the local usage-counter cache + the ping/telemetry upload
// (`app/ping` + `app/voice-log`). Reads/writes the shared UpdateManager
// prefs store.
object AppAnalytics {
    @JvmField val instance = this
    @Volatile private var deviceIdCache: String? = null
    val deviceId: String? @JvmName("deviceId") get() = getDeviceId()
    private fun getDeviceId(): String? {
        deviceIdCache?.let { return it }
        val v = runCatching {
            UpdateManager.prefs().getString("app_device", null) ?: run {
                val fresh = UUID.randomUUID().toString()
                UpdateManager.prefs().edit().putString("app_device", fresh).apply()
                fresh
            }
        }.getOrNull()
        deviceIdCache = v
        return v
    }

    // Bumps a named-feature counter so the dashboard sees per-button usage,
    // not just totals. At most 60 distinct keys are kept.
    fun track(tag: String) = recordUsage(tag)

    @Synchronized fun recordUsage(tag: String) {
        Analytics.track("tap", tag.take(40))
        runCatching {
            val key = tag.lowercase().replace(Regex("[^a-z0-9_:.-]"), "_").take(40)
            val p = UpdateManager.prefs()
            val m = JSONObject((p.getString("usage_counts", "{}") ?: "{}"))
            if (m.length() >= 60 && !m.has(key)) return
            m.put(key, m.optInt(key) + 1)
            p.edit().putString("usage_counts", m.toString()).apply()
        }
    }

    suspend fun sendCrashReport(ctx: Context) {
        val dev = getDeviceId() ?: return
        val counts = synchronized(this) {
            runCatching {
                JSONObject((UpdateManager.prefs().getString("usage_counts", "{}") ?: "{}"))
            }.getOrElse { JSONObject() }
        }
        val crashFile = File(ctx.filesDir, "last-crash.txt")
        val crash = if (crashFile.exists()) {
            crashFile.readText().lines().firstOrNull {
                it.contains("Exception") || it.contains("Error")
            }?.trim()?.take(200)
        } else null
        val body = JSONObject()
            .put("device", dev)
            .put("version", "1.15.1")
            .put("code", 20)
            .put("android", Build.VERSION.RELEASE ?: "")
            .put("model", "${Build.MANUFACTURER ?: ""} ${Build.MODEL ?: ""}".trim().take(60))
            .put("counts", counts)
            .apply {
                if (crash != null && !UpdateManager.prefs()
                        .getBoolean("crash_reported:${crash.hashCode()}", false)) {
                    put("crash", crash)
                }
            }
        // Usage counts are only forgotten when the backend confirms — a failed
        // ping (offline, etc.) keeps them for the next try.
        val r = ApiClient.requestSuspend("POST", "app/ping", body)
        if (!r.success) return
        mergeUsageCounts(counts)
        if (body.has("crash")) {
            UpdateManager.prefs().edit()
                .putBoolean("crash_reported:${crash.hashCode()}", true).apply()
            val full = crashFile.takeIf { it.exists() }?.readText() ?: return
            runCatching {
                ApiClient.requestSuspend("POST", "app/voice-log", JSONObject().put("events",
                    JSONArray().put(JSONObject().put("event", "crash")
                        .put("text", full.take(2000)))))
            }
        }
    }

    // After a ping was accepted, subtract exactly what was sent — increments
    // that happened while the request was in flight stay for the next ping.
    @Synchronized private fun mergeUsageCounts(sent: JSONObject) {
        val p = UpdateManager.prefs()
        val cur = runCatching {
            JSONObject((p.getString("usage_counts", "{}") ?: "{}"))
        }.getOrElse { JSONObject() }
        for (k in sent.keys()) {
            val left = cur.optInt(k) - sent.optInt(k)
            if (left > 0) cur.put(k, left) else cur.remove(k)
        }
        p.edit().putString("usage_counts", cur.toString()).apply()
    }
}
