// Stand-in for kotlin.Pair under the name V1.Pair; one of a chain of pair names ending in V1.i_2.
package V1;

public class Pair extends app.core.IntPair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}

