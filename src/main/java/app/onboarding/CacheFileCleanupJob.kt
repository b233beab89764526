/*
 * Installs an update APK, using the given file or, when it is null, downloading one for the
 * update; nothing is installed if no file results.
 */
package app.onboarding

import android.content.Context
import app.assistant.UpdateInfo
import app.assistant.UpdateInstaller
import java.io.File

internal suspend fun installUpdate(
    apkFile: File?,
    context: Context,
    downloadedUpdate: UpdateInfo
) {
    val file = (apkFile
        ?: UpdateInstaller.downloadApk(context, downloadedUpdate))
    if (file != null) {
        UpdateInstaller.installApk(context, file)
    }
}
