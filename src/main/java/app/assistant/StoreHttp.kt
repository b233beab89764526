// The store's own small HTTP call (GET /api/me, /data/update.json, POST /api/app/voice-log) with the
// headers and cookie handling of ApiClient.executeHttp, so the store compiles without ApiClient.
package app.assistant

import android.os.Build
import android.webkit.CookieManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object StoreHttp {
    private val BASE = System.getProperty("jaltador.host", "https://app.example")

    /** Returns the status and body; throws IOException when offline. */
    suspend fun request(method: String, path: String, body: JSONObject? = null): Pair<Int, String> =
        withContext(Dispatchers.IO) {
            // No network access under Robolectric tests, as in ApiClient.
            if (Build.FINGERPRINT == "robolectric") throw IOException("offline in tests")
            val conn = URL(BASE + path).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = method
                conn.connectTimeout = 8000
                conn.readTimeout = 10000
                conn.useCaches = false
                conn.setRequestProperty("Accept", "application/json")
                conn.setRequestProperty("User-Agent", "JaltadorAndroid/1.15.1 (Android " + Build.VERSION.RELEASE + ")")
                runCatching { UpdateManager.prefs.getString("app_device", null) }.getOrNull()
                    ?.let { conn.setRequestProperty("X-Nerkh-Device", it) }
                val cm = runCatching { CookieManager.getInstance() }.getOrNull()
                val cookies = cm?.getCookie(BASE)
                if (cookies != null) conn.setRequestProperty("Cookie", cookies)
                if (method != "GET") {
                    cookies?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("XSRF-TOKEN=") }
                        ?.let { conn.setRequestProperty("X-XSRF-TOKEN", URLDecoder.decode(it.substring(11), "UTF-8")) }
                    conn.setRequestProperty("X-Requested-With", "XMLHttpRequest")
                }
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    conn.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                val status = conn.responseCode
                if (cm != null) {
                    conn.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }
                        .values.flatten().forEach { cm.setCookie(BASE, it) }
                    cm.flush()
                }
                val stream = if (status >= 400) conn.errorStream else conn.inputStream
                status to (stream?.bufferedReader()?.use { it.readText() } ?: "")
            } finally {
                conn.disconnect()
            }
        }
}
