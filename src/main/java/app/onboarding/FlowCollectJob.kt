package app.onboarding

import n0.M_2

internal suspend fun trackValuePointer(
    scope: M_2,
    onSelect: (Int?) -> Unit,
    values: DoubleArray
) {
    // ValuePointerHandler receives onSelect, scope and values, starting from 0.
    q.m1_2.d(scope, RateActionHandler(onSelect, scope, values, 0))
}

/** The coroutine form Java builds with `new FlowCollectJob(..., null)` and launches: runs [trackValuePointer]. */
internal class FlowCollectJob(private val onSelect: (Int?) -> Unit, private val values: DoubleArray, completion: kotlin.coroutines.Continuation<*>?) : suspend (M_2) -> Unit {
    override suspend fun invoke(scope: M_2) {
        trackValuePointer(scope, onSelect, values)
    }
}
