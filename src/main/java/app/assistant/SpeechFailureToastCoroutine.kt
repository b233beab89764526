package app.assistant

import android.widget.Toast

// Speaks the text; if nothing was played and playback wasn't stopped, shows a toast.
suspend fun speechFailureToast(text: String, tag: String) {
    val didAnything = AppVoiceManager.speak(text, tag)
    // A false result after stop is a deliberate stop, not a failure.
    if (!didAnything && !AppVoiceManager.stopped)
        Toast.makeText(UpdateManager.context, "پخش صدا ممکن نشد. اینترنت را بررسی کنید یا «صدای آفلاین» را از تنظیمات دریافت کنید.", Toast.LENGTH_LONG).show()
}
