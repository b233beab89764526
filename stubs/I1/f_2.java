// Stand-in for androidx.work.impl.utils.NetworkRequestCompat under its obfuscated name I1.f_2 (b is its
// log tag).
package I1;

import android.net.NetworkRequest;

public final class f_2 {
    public static final String b = "NetworkRequestCompat";

    public final NetworkRequest a;

    public f_2(NetworkRequest request) {
        this.a = request;
    }
}
