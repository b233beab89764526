// Stand-in for Compose's padding-values modifier element under the name C.J0_2.
package C;

public final class J0_2 extends composeui.Marker {
    public J0_2(int type, Object paddingValues) {
        super("padding");
    }
}
