// Stand-in for kotlin.Pair under the name stdlib.IntPair; one of a chain of pair names ending in V1.i_2.
package stdlib;

public class IntPair extends base.IntPair {
    public IntPair(Object first, Object second) {
        super(first, second);
    }
}

