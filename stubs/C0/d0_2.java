// Stand-in for Compose's TextInclusionStrategy under the obfuscated name C0.d0_2: b = ContainsCenter.
package C0;

public final class d0_2 {
    public static final d0_2 b = new d0_2();

    private d0_2() {
    }
}
