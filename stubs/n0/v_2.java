// Stand-in for Compose's PointerInputChange under the name n0.v_2 (c = packed position).
package n0;

public final class v_2 {
    public long c;
}
