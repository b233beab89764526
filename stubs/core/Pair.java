// Stand-in for kotlin.Pair under the name core.Pair; one of a chain of pair names ending in V1.i_2.
package core;

public class Pair extends stdlib.IntPair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}

