// Stand-in for Compose's ComposeUiNode.Companion guard object under the name t0.k_2.
package t0;

public final class k_2 {
    public static final k_2 b = new k_2();
}
