// Stand-in for kotlin.Pair under the name app.core.IntPair; one of a chain of pair names ending in V1.i_2.
package app.core;

public class IntPair extends core.Pair {
    public IntPair(Object first, Object second) {
        super(first, second);
    }
}

