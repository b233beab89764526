// Stand-in for kotlin.jvm.internal.Ref.LongRef under the name j2.v_2 (d = element).
package j2;

public final class v_2 implements java.io.Serializable {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

