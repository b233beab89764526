// Stand-in for Compose's Arrangement object under the name s.k_2.
package s;

public final class k_2 {
    public static final composeui.Arrange a = composeui.Arrange.TOP;
    public static final composeui.Arrange c = composeui.Arrange.TOP;
    public static final composeui.Arrange e = composeui.Arrange.CENTER;

    public static composeui.Arrange g(float space) {
        return new h_2(space);
    }
}
