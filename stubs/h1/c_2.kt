// Stand-in for the API 28 signature helper of androidx.emoji2.text.DefaultEmojiCompatConfig under its
// obfuscated name h1.c_2: a package's signing certificates.
package h1

import android.content.pm.PackageManager
import android.content.pm.Signature

class c_2(variant: Int) : H0.E(variant) {
    override fun k(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners ?: emptyArray()
}
