package app.onboarding

import android.content.Context
import android.net.Uri

internal suspend fun ImageSaveCoroutine(context: Context, uri: Uri) {
    // Runs in the caller's coroutine; anything importPickedFile throws reaches the caller.
    importFile(context, uri)
}

/** The coroutine form Java builds with `new ImageSaveCoroutine(..., null)` and launches: runs [ImageSaveCoroutine]. */
internal class ImageSaveCoroutine(private val context: Context, private val uri: Uri, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        ImageSaveCoroutine(context, uri)
    }
}
