/*
 * Manages the always-on listening feature: it downloads, verifies and installs a model pack, turns
 * the listening service on and off, and gives per-vendor battery-setup steps. UI-facing state
 * lives in Compose state holders, and several of them have a second name that points to the same
 * object. setWakeEnabled saves the switch, then asks for a microphone check, the model download or
 * the service start. ensureModel launches the download on a main-thread supervisor scope, and
 * downloadModel resumes a partial file, checks its size and MD5, then unpacks into a side folder
 * that is renamed into place.
 */
package app.voice

import app.assistant.ApiClient
import app.assistant.AppAnalytics
import core.CoachState
import core.NerkhStore
import date.NerkhDate
import ir.jaltador.app.wake.WakeService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * مدیرِ گوشِ همیشه‌روشن: دریافت و نصبِ مدلِ تشخیصِ نام، روشن/خاموش کردنِ سرویسِ گوش
 * و راهنمای تنظیماتِ باتری.
 */
object WakeManager {

    /**
     * The download URL is this base plus PACK_NAME, and the host can be overridden by the
     * jaltador.host system property.
     */
    private val PACK_BASE = System.getProperty("jaltador.host", "https://files.example") + "/downloads/voice/"
    private const val PACK_NAME = "wake-fa-1.zip"
    // حجمِ بستهٔ مدل به بایت.
    private const val PACK_BYTES = 56_999_434L
    // md5 بستهٔ مدل.
    private const val PACK_MD5 = "b261374f209f8d92ea855eb8dc9fcfeb"

    /**
     * modelProgress and error below are the same state objects as progress and downloadError, so
     * writing either name updates both.
     */
    @JvmField val listening = mutableStateOf(false)
    @JvmField val statusText = mutableStateOf("")
    /**
     * A value of -1 means no download is running, and ensureModel treats any value of 0 or more as
     * a download in progress.
     */
    val progress = mutableFloatStateOf(-1f)
    @JvmField val modelProgress = progress
    val downloadError = mutableStateOf<String?>(null)
    @JvmField val error = downloadError
    val wakeOn = mutableStateOf(false)

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so a later
     * download can still launch.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // زمانِ ذخیره‌شدهٔ سکوتِ میکروفون؛ اگر تنظیمات هنوز آماده نباشد صفر.
    val micSilentAt = mutableStateOf(
        (if (NerkhStore.appContext != null) NerkhStore.prefs else null)?.getLong("mic_silent_at", 0L) ?: 0L
    )
    /**
     * Points to the same state object as micSilentAt.
     */
    @JvmField val lastMissedAt = micSilentAt

    /**
     * Exported to Java as isEnabled, and getListening returns this same saved switch.
     */
    @JvmStatic @JvmName("isEnabled") fun isWakeOn(): Boolean = wakeOn.value
    @JvmStatic fun getListening() = isWakeOn()

    @JvmStatic fun isListening(): Boolean = listening.value

    /**
     * Installation is judged only by the encoder file, which is the same file downloadModel
     * requires before it moves the pack into place.
     */
    fun isModelInstalled(context: Context): Boolean =
        File(modelDir(context), "kws/encoder.onnx").exists()

    /** مسیرِ نهاییِ مدل. */
    fun modelDir(context: Context): File = File(context.filesDir, "voice/wake-fa-1")

    /**
     * The string is the platform's RECORD_AUDIO permission name.
     */
    fun hasMicPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") ==
            PackageManager.PERMISSION_GRANTED

    /** true وقتی سازنده یا برندِ دستگاه Xiaomi/Redmi/POCO باشد. */
    @JvmStatic @JvmName("needsSetup") fun isXiaomiDevice(): Boolean =
        (Build.MANUFACTURER + " " + Build.BRAND).lowercase()
            .let { it.contains("xiaomi") || it.contains("redmi") || it.contains("poco") }

    /** مراحلِ فارسیِ تنظیمِ باتری و شروعِ خودکار، بسته به گوشی. */
    @JvmStatic @JvmName("steps") fun setupSteps(): List<String> = if (isXiaomiDevice()) listOf(
        "تنظیمات گوشی ← برنامه‌ها ← مدیریت برنامه‌ها ← نرخ‌سنج ← «ذخیرهٔ باتری» (Battery saver) ← «بدون محدودیت» (No restrictions).",
        "در همان صفحه: «شروع خودکار» (Autostart) را روشن کنید.",
        "در همان صفحه ← «مجوزهای دیگر» (Other permissions): «شروع در پس‌زمینه» و «نمایش روی صفحهٔ قفل» را «اجازه» بدهید.",
        "در فهرست برنامه‌های اخیر، کارت نرخ‌سنج را پایین بکشید و «قفل» بزنید تا با پاک‌سازی بسته نشود.",
        "سپس یک بار برنامه را باز کنید تا گوش دادن دوباره شروع شود."
    ) else listOf(
        "تنظیمات گوشی ← برنامه‌ها ← نرخ‌سنج ← باتری ← «بدون محدودیت» (Unrestricted).",
        "اگر گزینهٔ «شروع خودکار» یا «اجرا در پس‌زمینه» هست، روشنش کنید.",
        "سپس یک بار برنامه را باز کنید تا گوش دادن دوباره شروع شود."
    )

    /** صفحهٔ شروعِ خودکارِ MIUI؛ در دستگاه‌های دیگر (یا نبودِ صفحه) null. */
    @JvmStatic fun vendorSettingsIntent(context: Context) = getMiuiAutostartIntent(context)

    /**
     * Returns the intent only when the vendor check passes and the activity resolves, and any
     * exception during resolution also gives null.
     */
    @JvmStatic fun getMiuiAutostartIntent(context: Context): Intent? {
        if (!isXiaomiDevice()) return null
        val intent = Intent().setComponent(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            val ok = context.packageManager.resolveActivity(intent, 0) != null
            if (ok) intent else null
        } catch (e: Throwable) { null }
    }

    /** صفحهٔ تنظیماتِ خودِ برنامه. */
    @JvmStatic fun openAppSettings(context: Context) {
        // A failed launch, such as a missing settings activity, is swallowed.
        runCatching {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** حالتِ ذخیره‌شدهٔ گوش؛ اگر wake_on نباشد wake_wanted خوانده می‌شود. */
    fun readWakeWanted(): Boolean {
        // The wake_on key is written by setWakeEnabled, and wake_wanted is read only when wake_on
        // was never stored, with false as the default.
        val p = NerkhStore.prefs
        return p.getBoolean(if (p.contains("wake_on")) "wake_on" else "wake_wanted", false)
    }

    // ── دانلود و نصبِ بستهٔ مدل ──

    /** دانلودِ یک‌بارهٔ بستهٔ مدل (اگر نصب نیست و دانلودی در جریان نیست). */
    @JvmStatic fun ensureModel(context: Context) {
        // Returns early so that repeated taps do not start a second download or download an
        // installed model.
        if (progress.floatValue >= 0f || isModelInstalled(context)) return
        downloadError.value = null
        setProgress(0f)
        setStatus("در حال دریافت مدل تشخیص نام…")
        AppAnalytics.recordUsage("wake:pack")
        // The application context is used so the coroutine does not hold on to an activity.
        val appCtx = context.applicationContext
        downloadJob = scope.launch { ModelStatusUpdater(appCtx).update() }
    }

    /**
     * Checked inside the downloadModel read loop, so cancelling this job stops the download before
     * its next chunk.
     */
    var downloadJob: Job? = null

    /**
     * Returns null on success and a user-facing message on failure. Three times the pack size is
     * required, which is 56,999,434 × 3 ≈ 171 MB, the figure in the message.
     */
    @JvmStatic suspend fun downloadModel(context: Context): String? {
        val dir = File(context.filesDir, "voice").apply { mkdirs() }
        if (dir.usableSpace < (PACK_BYTES * 3)) {
            return "فضای خالی گوشی کافی نیست (حدود ۱۷۰ مگابایت لازم است)."
        }
        val part = File(dir, "wake.zip.part")
        // فایلِ بزرگ‌تر از بسته خراب است.
        if (part.length() > PACK_BYTES) part.delete()
        // ادامهٔ دانلودِ ناتمام با Range.
        if (part.length() < PACK_BYTES) {
        val connection = (URL(PACK_BASE + PACK_NAME).openConnection() as HttpURLConnection)
        try {
            connection.connectTimeout = 20_000
            connection.readTimeout = 60_000
            connection.setRequestProperty("User-Agent", ApiClient.userAgent)
            val resumeFrom = part.length()
            // For example, with 20,000,000 bytes on disk a 206 reply appends, and progress starts
            // at 20e6 / 56,999,434 ≈ 0.35.
            if (resumeFrom > 0) connection.setRequestProperty("Range", "bytes=$resumeFrom-")
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                return "دانلود ممکن نشد ($code)."
            }
            // A 200 reply means the server sent the whole file, so the counter restarts at zero
            // and the stream below overwrites instead of appending.
            var done = if (code == HttpURLConnection.HTTP_PARTIAL) resumeFrom else 0L
            java.io.FileOutputStream(part, code == HttpURLConnection.HTTP_PARTIAL).use { out ->
                connection.inputStream.use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        // With a null downloadJob the check is false and the loop continues. On
                        // cancel, the partial file is kept so a later call can resume it.
                        val n = if (downloadJob?.isActive == false) return "لغو شد."
                        else if (!scope.isActive) return "لغو شد." else input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        // Progress is posted on the main thread after each chunk of up to 64 KiB.
                        withContext(Dispatchers.Main) { setProgress(done.toFloat() / PACK_BYTES) }
                    }
                }
            }
        } finally {
            // The connection is closed on every exit, including the early returns inside the loop.
            connection.disconnect()
        }
        }
        // The part file is left in place, so the next attempt resumes with a Range request.
        if (part.length() != PACK_BYTES) {
            return "دانلود ناتمام ماند؛ دوباره بزنید تا از همان‌جا ادامه دهد."
        }
        withContext(Dispatchers.Main, FixedValueUpdater(2, null) as suspend CoroutineScope.() -> Any?)
        // بررسیِ md5 پیش از نصب.
        val md5 = java.security.MessageDigest.getInstance("MD5")
        part.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                md5.update(buffer, 0, n)
            }
        }
        // Each digest byte becomes two lowercase hex digits to match the stored constant.
        val checksum = md5.digest().joinToString("") { "%02x".format(it) }
        if (checksum != PACK_MD5) {
            // A corrupt file is deleted, so the next attempt downloads it from zero.
            part.delete()
            return "فایل دانلودشده سالم نبود؛ دوباره دریافت کنید."
        }

        // بسته در پوشهٔ کناری باز و سپس یک‌جا جایگزین می‌شود.
        val unpacked = File(dir, "wake-unpack")
        // Clears leftovers from an earlier interrupted unpack.
        unpacked.deleteRecursively()
        unpacked.mkdirs()
        val zinStream = java.util.zip.ZipInputStream(part.inputStream().buffered())
        zinStream.use { zin ->
            while (true) {
                val entry = zin.nextEntry ?: break
                val out = File(unpacked, entry.name)
                // مسیرهای بیرون از پوشهٔ باز‌کردن رد می‌شوند.
                if (!out.canonicalPath.startsWith(unpacked.canonicalPath + File.separator)) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    FileOutputStream(out).use { zin.copyTo(it) }
                }
            }
        }
        // encoder مدل باید باشد وگرنه بسته ناقص است.
        if (!File(unpacked, "kws/encoder.onnx").exists()) {
            unpacked.deleteRecursively()
            return "بستهٔ مدل ناقص بود."
        }
        // Both folders sit under filesDir, and renameTo then moves the new model into place in one
        // step.
        modelDir(context).deleteRecursively()
        modelDir(context).parentFile?.mkdirs()
        if (!unpacked.renameTo(modelDir(context))) {
            unpacked.deleteRecursively()
            return "ذخیرهٔ مدل ممکن نشد."
        }
        // The zip is removed only after a successful install.
        part.delete()
        return null
    }

    // ── روشن/خاموش کردنِ گوش ──

    @JvmStatic fun setEnabled(context: Context, on: Boolean) = setWakeEnabled(context, on)

    /**
     * The choice is saved before any check, so the switch stays on even when the permission or the
     * model is not ready yet.
     */
    fun setWakeEnabled(context: Context, on: Boolean) {
        NerkhStore.prefs.edit().putBoolean("wake_on", on).apply()
        wakeOn.value = on
        AppAnalytics.recordUsage(if (on) "wake:on" else "wake:off")
        if (on) {
            when {
                !hasMicPermission(context) -> setStatus("اجازهٔ میکروفون داده نشده است.")
                // Only the download starts here; ModelStatusUpdater starts the service once the
                // model is installed.
                !isModelInstalled(context) -> ensureModel(context)
                else -> startWakeService(context)
            }
        } else {
            // Stopping is sent as an action to the running service through startService, and any
            // failure is ignored.
            runCatching { context.startService(Intent(context, WakeService::class.java).setAction("ir.jaltador.app.WAKE_STOP")) }
            listening.value = false
            setStatus("خاموش")
        }
    }

    /**
     * From Android O on, a service started from the background must use startForegroundService.
     */
    @JvmStatic fun startWakeService(context: Context) {
        runCatching {
            val intent = Intent(context, WakeService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }.onFailure { setStatus("شروع گوش دادن ممکن نشد؛ یک بار برنامه را باز کنید.") }
    }

    // ── بارگذاریِ حالتِ ذخیره‌شدهٔ گوش و مربی ──
    @JvmStatic @JvmName("initialize") fun loadCoachState() {
        // Only the coach values are inside runCatching, so a failure there keeps the earlier coach
        // state while wakeOn is still loaded.
        wakeOn.value = readWakeWanted()
        runCatching {
            val p = NerkhStore.prefs
            CoachState.enabled.value = p.getBoolean("coach_on", false)
            CoachState.quietMode.value = p.getBoolean("coach_quiet", true)
            val today = NerkhDate.today()
            // The daily count is restored only when the saved day equals today, and otherwise it
            // starts again at 0.
            CoachState.dayCounter.intValue = if (p.getString("coach_day", "") == today) p.getInt("coach_n", 0) else 0
        }
    }

    @JvmStatic fun setProgress(v: Float) { progress.floatValue = v }
    @JvmStatic fun setStatus(text: String) { statusText.value = text }
}
