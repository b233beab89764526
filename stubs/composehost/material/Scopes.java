// Stand-in glue: the scope objects material content lambdas receive (the layout part's shared scope
// object; Scaffold content gets zero padding values).
package composehost.material;

public final class Scopes {
    private Scopes() {
    }

    public static Object row() {
        return composeui.Scope.INSTANCE;
    }

    public static Object column() {
        return composeui.Scope.INSTANCE;
    }

    public static Object padding() {
        return new s.U_2(0f, 0f, 0f, 0f);
    }
}
