// Stand-in for androidx.core.os.BundleCompat (API 34 typed getParcelable) under its obfuscated name a1.b_2.
package a1;

import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    public static Object a(String key, Bundle bundle) {
        return bundle.getParcelable(key, f.b_2.class);
    }
}
