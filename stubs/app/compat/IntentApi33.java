// Stand-in for androidx.core.content.IntentCompat (API 33 typed getParcelableExtra of EXTRA_STREAM)
// under the name app.compat.IntentApi33.
package app.compat;

import android.content.Intent;
import android.net.Uri;

public final class IntentApi33 {
    private IntentApi33() {
    }

    public static Object getStreamExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
