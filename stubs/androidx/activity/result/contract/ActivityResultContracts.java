// Stand-in for androidx.activity.result.contract.ActivityResultContracts (OpenDocument only).
package androidx.activity.result.contract;

import android.net.Uri;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Picks one document of the given mime types; the result is its Uri or null. */
    public static final class OpenDocument extends ActivityResultContract<String[], Uri> {
        public OpenDocument() {
            super(1);
        }
    }
}
