// Stand-in for the OnBackPressedCallback of androidx.activity.compose.BackHandler under the name
// backhandler.BackCallback: a back press runs the latest onBack.
package backhandler;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class BackCallback extends app.backpress.BackCallbackBase {
    private final State<?> currentOnBack;

    public BackCallback(State<?> currentOnBack, boolean enabled) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void onBack() {
        ((Function0<?>) currentOnBack.getValue()).invoke();
    }
}
