// Stand-in for kotlin.Pair under the name basics.ValuePair; holds the pair for every pair name (see V1.i_2).
package basics;

public class ValuePair implements java.io.Serializable {
    public final Object first;
    public final Object second;
    /** The names V1.i_2 reads (d = first, e = second). */
    public final Object d;
    public final Object e;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.d = first;
        this.e = second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ValuePair && java.util.Objects.equals(first, ((ValuePair) other).first)
                && java.util.Objects.equals(second, ((ValuePair) other).second);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}

