// Stand-in for androidx.core.content.IntentCompat (API 33 typed getParcelableExtra of EXTRA_INTENT)
// under its obfuscated name A.l_2.
package A;

import android.content.Intent;

public final class l_2 {
    private l_2() {
    }

    public static Object u(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
