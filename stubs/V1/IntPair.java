// Stand-in for kotlin.Pair under the name V1.IntPair; one of a chain of pair names ending in V1.i_2.
package V1;

public class IntPair extends core.IntPair {
    public IntPair(Object first, Object second) {
        super(first, second);
    }
}

