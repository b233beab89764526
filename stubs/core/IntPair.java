// Stand-in for kotlin.Pair under the name core.IntPair; one of a chain of pair names ending in V1.i_2.
package core;

public class IntPair extends basics.ValuePair {
    public IntPair(Object first, Object second) {
        super(first, second);
    }
}

