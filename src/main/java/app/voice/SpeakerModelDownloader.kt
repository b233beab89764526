/*
 * Downloads the speaker model into a .part file under filesDir/voice. When a partial file is
 * present, it resumes with an HTTP Range request, then checks the exact length and MD5 digest
 * before renaming the file to the final model name. download is the entry point: it returns true
 * at once when Voiceprint already reports the model file and turns exceptions into a logged error
 * and a status. It always resets the value passed to setLastScore, which fetchModel feeds with a
 * 0–1 fraction as bytes arrive.
 */
package app.voice

import app.logging.Analytics
import app.assistant.ApiClient
import app.assistant.UpdateManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/** دانلود مدل صداشناسی با ادامه‌ی دانلود (Range) و بررسی اندازه و MD5. */
class SpeakerModelDownloader() {
    suspend fun download(): Boolean {
        if (Voiceprint.hasModelFile()) return true
        val dir = File(UpdateManager.getContext().filesDir, "voice")
        dir.mkdirs()
        val part = File(dir, "speaker.part")
        return try {
            fetchModel(part)
        } catch (e: Exception) {
            Analytics.logError("voiceprint.download", e)
            Voiceprint.setStatus("دانلود ناتمام ماند؛ دوباره بزنید.")
            false
        } finally {
            Voiceprint.setLastScore(-1f)
        }
    }

    private suspend fun fetchModel(part: File): Boolean {
        val client = URL(System.getProperty("jaltador.host", "https://files.example") + "/downloads/voice/speaker-campplus-1.onnx")
            .openConnection() as HttpURLConnection
        client.connectTimeout = 20000
        client.readTimeout = 60000
        client.setRequestProperty("User-Agent", ApiClient.userAgent)
        val existing = part.length()
        // ادامه‌ی دانلود از فایل نیمه‌کاره
        if (existing >= 1L && existing < 28281164L) {
            client.setRequestProperty("Range", "bytes=${part.length()}-")
        }
        try {
            val code = client.responseCode
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                Voiceprint.setStatus("دانلود مدل ممکن نشد (${code}).")
                return false
            }
            val resumed = code == HttpURLConnection.HTTP_PARTIAL
            // A 200 reply carries the whole file, so the part file is overwritten (append false)
            // and counting starts at 0. Only a 206 reply appends to the existing bytes.
            val base = if (resumed) part.length() else 0L
            var done = base
            FileOutputStream(part, resumed).use { out ->
                client.inputStream.use { input ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buf)
                        if (read < 0) break
                        out.write(buf, 0, read)
                        done += read
                        Voiceprint.setLastScore(done.toFloat() / 28281164L)
                    }
                }
            }
        } finally {
            client.disconnect()
        }
        // اندازه‌ی فایل باید دقیقاً برابر اندازه‌ی مدل باشد.
        if (part.length() != 28281164L) {
            Voiceprint.setStatus("دانلود ناتمام ماند؛ دوباره بزنید.")
            return false
        }
        val md5 = MessageDigest.getInstance("MD5")
        FileInputStream(part).use { input ->
            val buf = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buf)
                if (read < 0) break
                md5.update(buf, 0, read)
            }
        }
        val got = md5.digest().joinToString("") { "%02x".format(it) }
        if (got != "37be64043b24c22d41c83f72987b38a7") {
            part.delete()
            Voiceprint.setStatus("فایل مدل سالم نبود.")
            return false
        }
        val dest = File(UpdateManager.getContext().filesDir, "voice")
        dest.mkdirs()
        part.renameTo(File(dest, "speaker-campplus-1.onnx"))
        return true
    }
}
