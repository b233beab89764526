// The app's uncaught-exception handler (missing from the first commit): writes files/last-crash.txt and
// pref crash_unsent, then hands the crash to the previous handler.
package app.logging

import android.content.Context
import app.assistant.PREFS_NAME
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

class CrashHandler(
    private val previous: Thread.UncaughtExceptionHandler?,
    private val context: Context,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        runCatching {
            val trace = StringWriter().also { error.printStackTrace(PrintWriter(it)) }.toString()
            File(context.filesDir, "last-crash.txt").writeText(
                "time " + System.currentTimeMillis() + " thread " + thread.name + "\n" + trace)
            // commit, not apply: the process is about to end.
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("crash_unsent", true).commit()
        }
        previous?.uncaughtException(thread, error)
    }
}
