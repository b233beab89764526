package app.voice

import android.content.Context

/**
 * Any Throwable from the download, cancellation included, becomes the resume message.
 */
class ModelStatusFetcher(private val context: Context) {
    // null یعنی موفقیت؛ در غیر این صورت پیام خطا برمی‌گردد.
    suspend fun fetch(): String? {
        return try {
            WakeManager.downloadModel(context)
        } catch (t: Throwable) {
            "دانلود ناتمام ماند؛ دوباره بزنید تا از همان‌جا ادامه دهد."
        }
    }
}
