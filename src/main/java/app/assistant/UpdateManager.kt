// The app's store (missing from the first commit): prefs, application context, rate states, the signed-in
// user and the update check. Also reached as core.NerkhStore, app.assistant.AppPrefs, app.assistant.Session
// and app.data.AppData.
package app.assistant

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

/** The one SharedPreferences file of the app. */
internal const val PREFS_NAME = "nerkh"

object UpdateManager {
    private const val VERSION_CODE = 20

    @JvmField val instance: UpdateManager = this

    /** Set by NerkhApp.onCreate. */
    @JvmField @Volatile var appContext: Context? = null

    @get:JvmName("contextValue")
    val context: Context
        get() = appContext ?: throw IllegalStateException("UpdateManager.appContext is not set")

    @JvmStatic fun getContext(): Context = context

    @JvmStatic fun context(): Context = context

    @get:JvmName("prefsValue")
    val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic fun getPrefs(): SharedPreferences = prefs

    @JvmStatic fun prefs(): SharedPreferences = prefs

    @JvmStatic fun fileInFilesDir(name: String): File = File(context.filesDir, name)

    /** Writes a temporary file beside the target and renames it over the target. */
    @JvmStatic
    fun saveFileAtomically(name: String, text: String) {
        val target = fileInFilesDir(name)
        val tmp = File(target.parentFile, "$name.tmp")
        tmp.writeText(text)
        if (!tmp.renameTo(target)) {
            target.delete()
            tmp.renameTo(target)
        }
    }

    // Rates: the live snapshot, the time it was fetched, the offline flag and the intraday ranges.
    @JvmField val infoState: MutableState<Live?> = mutableStateOf(null)
    @JvmField val counterState: MutableState<Long> = mutableStateOf(0L)
    @JvmField val flagState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val offlineState: MutableState<Boolean> = flagState
    @JvmField val sessionState: MutableState<Intraday?> = mutableStateOf(null)
    private val ratesState: MutableState<RateIndex?> = mutableStateOf(null)

    @get:JvmName("infoValue")
    val info: Live?
        get() = infoState.value

    @JvmStatic fun getInfo(): Live? = infoState.value

    @JvmStatic fun latestRates(): Live? = infoState.value

    @JvmStatic fun todayRates(): Live? = infoState.value

    @JvmStatic fun serverInfo(): Live? = infoState.value

    /** The rate history; null until loadRates has read it. */
    @JvmStatic fun getRates(): RateIndex? = ratesState.value

    @JvmStatic fun rateHistory(): RateIndex? = ratesState.value

    /** Reads rates.json, fetching GET /data/rates.json when forced, missing or older than six hours. */
    suspend fun loadRates(force: Boolean): RateIndex? {
        val file = fileInFilesDir("rates.json")
        var index = if (!force && file.exists() && System.currentTimeMillis() - file.lastModified() < 6 * 3600_000L) {
            app.ui.AppUtils.parseSeriesJson(file.readText())
        } else null
        if (index == null) {
            val (status, body) = runCatching { fetch("/data/rates.json") }.getOrNull() ?: (0 to "")
            index = if (status in 200..299) app.ui.AppUtils.parseSeriesJson(body) else null
            if (index != null) saveFileAtomically("rates.json", body)
            else if (file.exists()) index = app.ui.AppUtils.parseSeriesJson(file.readText())
        }
        if (index != null) ratesState.value = index
        return ratesState.value
    }

    val cachedTimestamp: Long
        get() = counterState.value

    // Live refresh bookkeeping: the lock, consecutive failures and the time of the last attempt.
    val jobScope = Mutex()
    @Volatile var retryCount = 0
    @Volatile var lastRetryMillis = 0L

    @Volatile var appInForeground = false

    /** Refreshes the live rates (GET /data/live.json) through LiveDataFetcher; with force the visibility, backoff and freshness checks are skipped. */
    suspend fun refreshRates(force: Boolean): Live? = LiveDataFetcher.fetch(null, force)

    // The signed-in account (GET /api/me), kept in prefs "me" across starts.
    val userState: MutableState<Me?> by lazy {
        mutableStateOf(runCatching { prefs.getString("me", null)?.let(::parseMe) }.getOrNull())
    }

    @JvmStatic fun getUser(): Me? = userState.value

    @JvmStatic fun getMe(): Me? = userState.value

    @JvmStatic fun profile(): Me? = userState.value

    @JvmStatic fun account(): Me? = userState.value

    @JvmStatic fun currentUser(): Me? = userState.value

    /** Refetches the account; a failed request keeps the last one. */
    suspend fun fetchUser(): Me? {
        val (status, body) = runCatching { fetch("/api/me") }.getOrNull() ?: return userState.value
        if (status !in 200..299) return userState.value
        val me = runCatching { parseMe(body) }.getOrNull() ?: return userState.value
        prefs.edit().putString("me", body).apply()
        userState.value = me
        return me
    }

    private fun parseMe(body: String): Me {
        val o = JSONObject(body)
        fun str(k: String) = if (o.isNull(k)) null else o.optString(k)
        return Me(str("phone"), o.optBoolean("is_admin"), str("plan"), str("plan_title"), o.optInt("rows"),
            o.optInt("scans"), o.optInt("scans_left"), if (o.isNull("expires_at")) null else o.optLong("expires_at"),
            o.optLong("credit"))
    }

    // Update check: updateState holds a newer version, updateAvailable gates the app when this one is
    // below the server's minimum.
    @JvmField val updateState: MutableState<UpdateInfo?> = mutableStateOf(null)
    @JvmField val updateAvailable: MutableState<Boolean> = mutableStateOf(false)

    /** GET /data/update.json; without force, a check made in the last minute is reused. */
    suspend fun fetchUpdate(force: Boolean): UpdateInfo? {
        val now = System.currentTimeMillis()
        if (!force && now - prefs.getLong("update_checked_at", 0L) < 60_000L) return updateState.value
        val (status, body) = runCatching { fetch("/data/update.json") }.getOrNull()
            ?: return updateState.value
        if (status !in 200..299) return updateState.value
        val info = runCatching { parseUpdate(body) }.getOrNull() ?: return updateState.value
        prefs.edit().putString("update_json", body).putLong("update_checked_at", now).apply()
        applyUpdate(info)
        return updateState.value
    }

    /** Restores the last update check at start. */
    @JvmStatic
    fun loadUpdateFromPrefs() {
        applyUpdate(runCatching { prefs.getString("update_json", null)?.let(::parseUpdate) }.getOrNull())
    }

    private fun applyUpdate(info: UpdateInfo?) {
        updateState.value = info?.takeIf { it.versionCode > VERSION_CODE }
        updateAvailable.value = info != null && info.minVersionCode > VERSION_CODE
    }

    /** GET through ApiClient: status and body text; throws when offline. */
    private suspend fun fetch(path: String): Pair<Int, String> =
        ApiClient.apiFetch("GET", path).let { it.status to it.body }

    private fun parseUpdate(body: String): UpdateInfo {
        val o = JSONObject(body)
        return UpdateInfo(o.getInt("versionCode"), o.getString("versionName"), o.getString("url"),
            o.optString("notes"), o.optInt("minVersionCode"), o.optString("md5"), o.optLong("size"))
    }
}
