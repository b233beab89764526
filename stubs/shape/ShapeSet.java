// Stand-in for Compose's RoundedCornerShape(CornerSize x4) under the renamed name shape.ShapeSet.
package shape;

public final class ShapeSet extends x.d_2 {
    public ShapeSet(x.c_2 topStart, x.c_2 topEnd, x.c_2 bottomEnd, x.c_2 bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
