// Stand-in for kotlin.Triple under the name basics.ValueTriple.
package basics;

/**
 * Unlike kotlin.Triple, equality here is by identity only.
 */
public final class ValueTriple implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}

