// The app's start-up body for the event log (missing from the first commit), launched by NerkhApp on
// Analytics.scope: trims unsent log files.
package app.logging

import kotlin.coroutines.Continuation

class AnalyticsInitCoroutine(arity: Int, completion: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        Analytics.trim()
        return Unit
    }
}
