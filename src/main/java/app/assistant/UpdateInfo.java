/*
 * Immutable record of two version codes, a version name, a URL, notes, an md5 string and a long
 * size, with value equality over all seven. SaveUpdateCoroutine passes one to
 * UpdateInstaller.isApkComplete together with a File.
 */
package app.assistant;

import B.r_2;
import j2.j_2;

public final class UpdateInfo {
    public final String md5;
    public final int minVersionCode;
    public final String notes;
    public final long size;
    public final String url;
    public final int versionCode;
    public final String versionName;

    public UpdateInfo(int versionCode, String versionName, String url, String notes, int minVersionCode, String md5, long size) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.notes = notes;
        this.minVersionCode = minVersionCode;
        this.md5 = md5;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // Strings compare through j_2.a, and the version codes and size compare with ==. Two
        // records with the same strings but different sizes are therefore not equal.
        return this.versionCode == updateInfo.versionCode && j_2.a(this.versionName, updateInfo.versionName) && j_2.a(this.url, updateInfo.url) && j_2.a(this.notes, updateInfo.notes) && this.minVersionCode == updateInfo.minVersionCode && j_2.a(this.md5, updateInfo.md5) && this.size == updateInfo.size;
    }

    @Override
    public final int hashCode() {
        // Starts from versionCode × 31 and folds versionName, url and notes through r_2.x. It then
        // adds minVersionCode, multiplies by 31 and folds md5. Finally it adds
        // Long.hashCode(size), which XORs the size's upper and lower 32 bits, so a size of 0 adds
        // 0.
        int combineHash = r_2.x(this.md5, (r_2.x(this.notes, r_2.x(this.url, r_2.x(this.versionName, this.versionCode * 31, 31), 31), 31) + this.minVersionCode) * 31, 31) + Long.hashCode(this.size);
        return combineHash;
    }

    @Override
    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", notes=" + this.notes + ", minVersionCode=" + this.minVersionCode + ", md5=" + this.md5 + ", size=" + this.size + ")";
    }
}
