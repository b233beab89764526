/*
 * Fetches an update APK into the app cache, checks it, and installs it, exposing progress, status
 * text and the finished file as Compose state for the UI. autoUpdate calls downloadApk and then
 * installApk. A non-null downloadProgress marks a download in progress, and both entry points bail
 * out while it is set. installApk first tries a PackageInstaller session, then falls back to the
 * unknown-sources settings screen or an ACTION_VIEW installer intent.
 */
package app.assistant

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import app.logging.Analytics
import app.install.PackageSessionHelper
import ir.jaltador.app.data.UpdateStatusReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Downloads the update APK into the cache, verifies its size and MD5, then
// installs it through a PackageInstaller session or an ACTION_VIEW intent.
// Emits its own progress and status state so the UI binds to it directly.
object UpdateInstaller {
    @JvmField val instance = this
    /**
     * Null means idle. downloadApk sets it to 0f before fetching and clears it in its finally
     * block, so it also serves as the busy flag.
     */
    @JvmField val downloadProgress = mutableStateOf<Float?>(null)
    val statusMessage = mutableStateOf<String?>(null)
    val downloadedFile = mutableStateOf<File?>(null)

    // Local file complete + matches known md5 (and meaningfully large).
    @JvmStatic fun isApkComplete(f: File, info: UpdateInfo): Boolean {
        // Any file of 100,000 bytes or less is rejected outright. The exact-size check applies
        // only when the update reports a positive size.
        if (!f.exists() || f.length() <= 100_000L) return false
        if (info.size > 0 && f.length() != info.size) return false
        val md5 = info.md5
        // With no MD5 given, the size checks alone decide completeness.
        if (md5.isBlank()) return true
        val m = java.security.MessageDigest.getInstance("MD5")
        f.inputStream().use { ins ->
            val buf = ByteArray(64 * 1024)
            var n: Int
            // Reads in 64 KiB chunks until read returns -1, so the APK is never held whole in
            // memory.
            while (ins.read(buf).also { n = it } >= 0) m.update(buf, 0, n)
        }
        // Each digest byte becomes two lowercase hex digits (byte 0x0A gives "0a"), and the result
        // is compared case-insensitively with the expected hash.
        return m.digest().joinToString("") { "%02x".format(it) }.equals(md5, ignoreCase = true)
    }

    @JvmStatic fun setStatus(msg: String?) { statusMessage.value = msg }

    fun installApk(ctx: Context, file: File) {
        // The session path is tried only on API 31+ and only when the app may request package
        // installs.
        if (Build.VERSION.SDK_INT >= 31 && ctx.packageManager.canRequestPackageInstalls()) {
            val r = runCatching {
                val installer = ctx.packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                    setAppPackageName(ctx.packageName)
                    setSize(file.length())
                    if (Build.VERSION.SDK_INT >= 31) PackageSessionHelper.setNoUserAction(this)
                }
                val sid = installer.createSession(params)
                try {
                    installer.openSession(sid).use { session ->
                        session.openWrite("base.apk", 0, file.length()).use { out ->
                            file.inputStream().use { it.copyTo(out) }
                            session.fsync(out)
                        }
                        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
                        // The session id is used as the request code, so each session gets its own
                        // PendingIntent. The install result is delivered to UpdateStatusReceiver.
                        val pi = PendingIntent.getBroadcast(ctx, sid,
                            Intent(ctx, UpdateStatusReceiver::class.java), flags)
                        Analytics.track("update", "silent install commit",
                            mapOf("bytes" to file.length()))
                        session.commit(pi.intentSender)
                    }
                } catch (e: Exception) {
                    // Abandons the half-written session so it is not left open, then rethrows so
                    // the outer runCatching records the failure.
                    runCatching { installer.abandonSession(sid) }
                    throw e
                }
                setStatus("نسخه\u0654 تازه در حال نصب است؛ برنامه چند لحظه بسته و دوباره آماده می\u200cشود.")
            }
            r.exceptionOrNull()?.let { Analytics.logError("update.session", it) }
            // If the session install failed with permission granted, the check below is false, so
            // execution continues to the ACTION_VIEW intent.
            if (r.isSuccess) { AppAnalytics.recordUsage("update_silent"); return }
            // fall through to legacy install
        }
        // Without install permission, this opens the settings screen and returns. The user must
        // come back and start the install again.
        if (Build.VERSION.SDK_INT >= 26 && !ctx.packageManager.canRequestPackageInstalls()) {
            setStatus("برای نصب، اجازه\u0654 «نصب برنامه\u200cهای ناشناس» را برای نرخ\u200cسنج روشن کنید، برگردید و دوباره «نصب» را بزنید.")
            runCatching {
                ctx.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    "package:${ctx.packageName}".toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            return
        }
        AppAnalytics.recordUsage("update_install")
        val uri = if (Build.VERSION.SDK_INT >= 24)
            // The authority must match a FileProvider declared with the package name plus
            // ".files". Below API 24 a plain file URI is used instead.
            FileProvider.getUriForFile(ctx, ctx.packageName + ".files", file)
        else Uri.fromFile(file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        runCatching { ctx.startActivity(intent) }.onFailure {
            setStatus("نصب\u200cکننده باز نشد؛ از مرورگر دانلود کنید.")
        }
    }

    // Downloads and installs the pending update in the background, only when
    // a silent session install is possible (API 31+ with install permission).
    suspend fun autoUpdate(ctx: Context) {
        // Needs a pending update, API 31+, install permission and no running download. Otherwise
        // it does nothing.
        val up = UpdateManager.updateState.value ?: return
        if (Build.VERSION.SDK_INT < 31 || !ctx.packageManager.canRequestPackageInstalls()
            || downloadProgress.value != null) return
        Analytics.track("update", "auto ${up.versionName}")
        val file = downloadApk(ctx, up) ?: return
        installApk(ctx, file)
    }

    suspend fun downloadApk(ctx: Context, info: UpdateInfo): File? {
        if (downloadProgress.value != null) return null
        setStatus(null)
        // Below API 24 the external cache is preferred, falling back to the internal cache when it
        // is unavailable.
        val cacheRoot = if (Build.VERSION.SDK_INT >= 24) ctx.cacheDir
                        else (ctx.externalCacheDir ?: ctx.cacheDir)
        val dir = File(cacheRoot, "update").apply { mkdirs() }
        // Naming the file by versionCode lets a complete earlier download of the same version be
        // reused without fetching again.
        val file = File(dir, "jaltador-${info.versionCode}.apk")
        if (withContext(Dispatchers.IO) { isApkComplete(file, info) }) {
            downloadedFile.value = file
            return file
        }
        downloadProgress.value = 0f
        AppAnalytics.recordUsage("update_dl")
        try {
            withContext(Dispatchers.IO) {
                // The whole APK is downloaded into memory before being written to disk.
                val bytes = UpdateDownloader.download(info.url, info.size)
                file.outputStream().use { it.write(bytes) }
                if (!isApkComplete(file, info)) {
                    file.delete()
                    // The "checksum" message is matched in the catch block to choose the
                    // incomplete-file status text.
                    throw Exception("checksum")
                }
            }
            downloadedFile.value = file
            return file
        } catch (e: Exception) {
            val msg = if (e.message == "checksum") "فایل دانلودشده کامل نبود؛ دوباره «دریافت» را بزنید."
                      else "دانلود نشد؛ اتصال اینترنت را بررسی و دوباره تلاش کنید."
            setStatus(msg)
        } finally {
            downloadProgress.value = null
        }
        // On failure the caller gets null, and statusMessage holds the reason.
        return null
    }
}
