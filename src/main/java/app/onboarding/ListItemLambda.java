/*
 * A no-argument action that either deletes a list entry or computes a ratio; the constructor used
 * decides which. The TierList form sets mode 0 and the MutableState form sets mode 1.
 */
package app.onboarding;

import kotlin.Pair;
import base.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;
import snapshot.TierList;

public final class ListItemLambda implements Function0 {
    public final int $index;
    public final Object $this_run;
    public final int mode;

    public ListItemLambda(int i, MutableState mutableState) {
        this.mode = 1;
        this.$index = i;
        this.$this_run = mutableState;
    }

    public ListItemLambda(TierList tierList, int i) {
        this.mode = 0;
        this.$this_run = tierList;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((TierList) this.$this_run).remove(this.$index);
                return Unit.INSTANCE;
            default:
                // Divides the first element of the current Pair by the index, with the divisor
                // clamped to at least 1. For example, a first element of 3 with index 4 gives
                // 0.75, and index 0 or below gives 3.0.
                return Float.valueOf(((float) ((Number) ((Pair) ((MutableState) this.$this_run).getValue()).getFirst()).intValue()) / Math.max(1, this.$index));
        }
    }
}
