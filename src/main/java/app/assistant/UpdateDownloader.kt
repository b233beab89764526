// App-own: app.assistant.UpdateDownloader, the APK download of UpdateInstaller.downloadApk: reads
// the server-given URL (as the app's other model downloads do) and reports progress in
// UpdateInstaller.downloadProgress; size and MD5 are checked by the caller.
package app.assistant

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object UpdateDownloader {
    @JvmStatic
    fun download(url: String, size: Long): ByteArray {
        val client = URL(url).openConnection() as HttpURLConnection
        client.connectTimeout = 20000
        client.readTimeout = 60000
        client.setRequestProperty("User-Agent", ApiClient.userAgent)
        try {
            val code = client.responseCode
            if (code != HttpURLConnection.HTTP_OK) throw IOException("HTTP $code")
            val total = if (size > 0) size else client.contentLengthLong
            val out = ByteArrayOutputStream(if (total in 1..Int.MAX_VALUE) total.toInt() else 1 shl 20)
            client.inputStream.use { input ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buf)
                    if (read < 0) break
                    out.write(buf, 0, read)
                    if (total > 0) UpdateInstaller.downloadProgress.value = (out.size().toFloat() / total).coerceAtMost(1f)
                }
            }
            return out.toByteArray()
        } finally {
            client.disconnect()
        }
    }
}
