// Stand-in for Compose's CircleShape holder under the obfuscated name x.e_2.
package x;

public final class e_2 {
    public static final d_2 a = new d_2(new c_2(50f), new c_2(50f), new c_2(50f), new c_2(50f));

    private e_2() {
    }
}
