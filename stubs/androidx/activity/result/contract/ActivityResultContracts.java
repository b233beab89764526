// Stand-in for androidx.activity.result.contract.ActivityResultContracts (OpenDocument, RequestMultiplePermissions and RequestPermission).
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

    /** Asks for several permissions; the result maps each to whether it was granted. */
    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], java.util.Map<String, Boolean>> {
        public RequestMultiplePermissions() {
            super(2);
        }
    }

    /** Asks for one permission; the result is whether it was granted. */
    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        public RequestPermission() {
            super(3);
        }
    }
}
