// Stand-in for Compose's FontWeight under its obfuscated name H0.B_2: the one concrete FontWeight class,
// an instance of every FontWeight name.
package H0;

public final class B_2 extends text.TextWeight {
    public static final B_2 i = new B_2(500);
    public static final B_2 k = new B_2(600);
    public static final B_2 j = new B_2(700);

    public B_2(int weight) {
        super(weight);
    }
}
