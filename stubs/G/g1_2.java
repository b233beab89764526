// Stand-in for Material 3's dialog back callback under its obfuscated name G.g1_2: an
// OnBackInvokedCallback that runs onBack.
package G;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class g1_2 implements OnBackInvokedCallback {
    private final Function0<?> onBack;

    public g1_2(Function0<?> onBack, int kind) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.invoke();
    }
}
