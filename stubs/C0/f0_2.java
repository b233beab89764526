// Stand-in for Compose's TextLayoutResult under the obfuscated name C0.f0_2 (no measuring here: one
// line, every offset in it); b is its MultiParagraph.
package C0;

public class f0_2 {
    public final o_2 b;

    public f0_2(o_2 multiParagraph) {
        this.b = multiParagraph;
    }

    /** The paragraph direction at an offset (0 = left to right). */
    public int a(int offset) {
        return 0;
    }

    /** End offset of a line. */
    public int e(int line, boolean visibleEnd) {
        return 0;
    }

    /** The line of an offset. */
    public int f(int offset) {
        return 0;
    }

    /** Start offset of a line. */
    public int i(int line) {
        return 0;
    }

    /** The bidi run direction at an offset (0 = left to right). */
    public int j(int offset) {
        return 0;
    }
}
