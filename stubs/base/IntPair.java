// Stand-in for kotlin.Pair under the name base.IntPair; one of a chain of pair names ending in V1.i_2.
package base;

public class IntPair extends V1.IntPair {
    public IntPair(Object first, Object second) {
        super(first, second);
    }
}

