package app.onboarding

import n0.M_2

internal suspend fun trackValuePointer(
    scope: M_2,
    onSelect: (Int?) -> Unit,
    values: DoubleArray
) {
    // ValuePointerHandler receives onSelect, scope and values, starting from 0.
    q.m1_2.d(scope, ValuePointerHandler(onSelect, scope, values, 0))
}
