// Stand-in for Compose's CircleShape under the renamed name shape.Shapes.circle (the same object as
// x.e_2.a).
package shape;

public final class Shapes {
    private Shapes() {
    }

    public static final x.d_2 circle = x.e_2.a;
}
