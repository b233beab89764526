// Stand-in for Compose foundation's KeyboardOptions under the obfuscated name y.p0_2 (ctor(keyboardType,
// imeAction, defaults mask)).
package y;

public final class p0_2 {
    public final int keyboardType;
    public final int imeAction;

    public p0_2(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
