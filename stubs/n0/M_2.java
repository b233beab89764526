// Stand-in for Compose's PointerInputScope under the name n0.M_2 (z = packed size, width in the high word).
package n0;

public class M_2 {
    public long z;
}
