// Stand-in for Compose's CompositionContext under its obfuscated name J.o_2: the parent composition a
// sub-composition (dialog window) belongs to.
package J;

public final class o_2 {
    public final Object composer;

    public o_2(Object composer) {
        this.composer = composer;
    }
}
