// Stand-in for kotlin.Pair under the name V1.i_2; one of a chain of pair names ending in V1.i_2.
package V1;

public final class i_2 extends V1.Pair {
    public i_2(Object first, Object second) {
        super(first, second);
    }
}

