// The app's content lambdas sections.RetryContent and sections.SectionLabel (missing from the first
// commit): the retry card of RateHelpers.showRetryError and the enroll button label of
// RateHelpers.voiceprintSection.
package sections

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/** Card content: the error message and a retry button. */
class RetryContent(private val message: String, private val kind: Int, private val onRetry: Function0<*>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(message)
        Button(onClick = { onRetry.invoke() }) { Text("تلاش دوباره") }
        return Unit
    }
}

/** Button content: "record again" once a voiceprint is saved, else "record my voice". */
class SectionLabel(private val kind: Int, private val enrolled: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(if (enrolled.value == true) "ثبت دوبارهٔ صدا" else "ثبت صدای من")
        return Unit
    }
}
