/*
 * Step-progress callbacks over a shared state list: mode 0 passes the total step count to update,
 * and any other mode returns the progress fraction derived from the current value.
 */
package app.onboarding;

import java.util.List;

import base.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ComposeStateList;

public final class ProgressLambda implements Function0 {
    public final int $totalSteps;
    public final ComposeStateList $value$delegate;
    public final int mode;

    public ProgressLambda(int i, ComposeStateList composeStateList, int i2) {
        this.mode = i2;
        this.$totalSteps = i;
        this.$value$delegate = composeStateList;
    }

    @Override
    public final Object invoke() {
        int i = this.$totalSteps;
        ComposeStateList composeStateList = this.$value$delegate;
        switch (this.mode) {
            case 0:
                List timeRangeOptions = ChartScreens.timeRangeOptions;
                composeStateList.update(i);
                return Unit.INSTANCE;
            default:
                // Progress counts the current index as one-based, so current 2 with 5 total steps
                // gives 3/5 = 0.6. Float division means a total of 0 yields infinity instead of
                // throwing.
                return Float.valueOf((composeStateList.current() + 1.0f) / i);
        }
    }
}
