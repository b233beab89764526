// The app's date helper under the name date.NerkhDate (missing from the first commit); it is Formatter.
package date

import app.format.Formatter

object NerkhDate {
    /** Today's date, in the form CoachSpeech stores as coach_day. */
    fun today(): String = Formatter.today()
}
