/*
 * Maps a horizontal pointer position onto an index of a values array and passes that index to a
 * callback. A drag across the chart therefore selects successive entries.
 */
package app.onboarding;

import java.util.List;

import app.logic.RateHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartIndexLambda implements Function2 {
    public final n0.M_2 layout;
    public final Function1 onIndexSelected;
    public final double[] values;

    public ChartIndexLambda(Function1 onIndexSelected, n0.M_2 layout, double[] values) {
        this.onIndexSelected = onIndexSelected;
        this.layout = layout;
        this.values = values;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object change, Object offset) {
        n0.v_2 pointerChange = (n0.v_2) change;
        float position = b0.c_2.d(pointerChange.c);
        // The width comes from the high 32 bits of the packed long layout.z.
        float width = (int) (this.layout.z >> 32);
        double[] dArr = this.values;
        List entries = ChartScreens.timeRangeOptions;
        // Map the horizontal touch position onto an index of the values array
        Integer index = RateHelpers.coerceInInt((int) (position / width * (dArr.length - 1)), 0, dArr.length - 1);
        // Example: with 5 values, width 400 and x 300, the index is 300 / 400 × 4 = 3.0, so 3. An
        // x at or past the right edge gives 4 or more, which is passed to coerceInInt with bounds
        // 0 and 4.
        this.onIndexSelected.invoke(index);
        return V1.p_2.a;
    }
}
