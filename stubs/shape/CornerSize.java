// Stand-in for Compose's CornerSize(percent: Int) under the name shape.CornerSize.
package shape;

public final class CornerSize extends x.c_2 {
    public CornerSize(int percent) {
        super(percent);
    }
}
