// Stand-in for the restart lambda of androidx.activity.compose.BackHandler under the name
// backhandler.BackHandlerRestart. The stand-in composer recomposes the whole window and never runs
// restart blocks, so this only keeps the arguments.
package backhandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerRestart implements Function2<Object, Integer, Unit> {
    public final boolean enabled;
    public final Function0<Unit> onBack;
    public final int changed;

    public BackHandlerRestart(boolean enabled, Function0<Unit> onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Integer force) {
        return Unit.INSTANCE;
    }
}
