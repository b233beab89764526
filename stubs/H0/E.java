// Stand-in for androidx core's signature reader (as R8 merged it into H0.E; emoji2 extends it): k reads
// the signing certificates of a package.
package H0;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class E {
    public E(int kind) {
    }

    @SuppressWarnings("deprecation")
    public Signature[] k(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
