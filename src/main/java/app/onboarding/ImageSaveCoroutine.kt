package app.onboarding

import android.content.Context
import android.net.Uri

internal suspend fun ImageSaveCoroutine(context: Context, uri: Uri) {
    // Runs in the caller's coroutine; anything importPickedFile throws reaches the caller.
    importPickedFile(context, uri)
}
