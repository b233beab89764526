// Stand-in for Compose foundation's text selection state (LegacyTextFieldState) under the obfuscated
// name y.t0_2: c() = the layout coordinates, d() = the layout result holder; both null until laid out,
// which never happens in this stand-in.
package y;

public class t0_2 {
    /** Layout coordinates: l maps a local offset to the root (packed offsets). */
    public interface Coordinates {
        long l(long offset);
    }

    /** The holder of the current layout result (TextLayoutResultProxy): a is the result. */
    public static final class Layout {
        public final C0.f0_2 a;

        public Layout(C0.f0_2 result) {
            this.a = result;
        }
    }

    public Coordinates c() {
        return null;
    }

    public Layout d() {
        return null;
    }
}
