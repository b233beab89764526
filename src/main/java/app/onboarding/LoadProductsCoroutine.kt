// App-own: the coroutine ActionCallback kind 4 launches with `new LoadProductsCoroutine(context, message, step, enrolled, null)`.
// Kind 4 takes (scope, message, context, step, enrolled), the shape of EnrollAction (voiceprint enrolment,
// RateHelpers.voiceprintSection), whose body runs here.
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import J.g0_2
import J.k0_2

@Suppress("UNCHECKED_CAST")
class LoadProductsCoroutine(private val context: Context, private val message: g0_2<*>, private val step: k0_2<*>, private val enrolled: g0_2<*>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        EnrollAction(launchScope, message as MutableState<Any?>, context, step as MutableIntState, enrolled as MutableState<Any?>).invoke()
    }
}
