/*
 * Starts chart value tracking on the given M_2 scope. It builds an IndexedCallback(12) and a
 * ChartIndexLambda holding onSelect, the scope and the values array, then passes both into
 * l0.c_2.v. ChartComputeJob wraps this so it can be launched as a coroutine.
 */
package app.onboarding

import app.ui.IndexedCallback
import n0.M_2

internal suspend fun trackValueGesture(
    scope: M_2,
    onSelect: (Int?) -> Unit,
    values: DoubleArray
) {
    val startCallback = IndexedCallback(12)
    val gestureHandler = ChartIndexLambda(onSelect, scope, values)
    l0.c_2.v(scope, q.G_2(q.D.g, j2.v_2(), null, q.E(0, q.C_2.e), gestureHandler, q.D.f,
        q.F_2(startCallback), null))
}

/** The coroutine form Java builds with `new ChartComputeJob(..., null)` and launches: runs [trackValueGesture]. */
internal class ChartComputeJob(private val onSelect: (Int?) -> Unit, private val values: DoubleArray, completion: kotlin.coroutines.Continuation<*>?) : suspend (M_2) -> Unit {
    override suspend fun invoke(scope: M_2) {
        trackValueGesture(scope, onSelect, values)
    }
}
