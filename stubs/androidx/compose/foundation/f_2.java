// Stand-in for Compose's ScrollingLayoutElement under the name androidx.compose.foundation.f_2.
package androidx.compose.foundation;

public final class f_2 extends composeui.Marker {
    public f_2(Object state, boolean reverseScrolling, Object flingBehavior, boolean isScrollable, boolean isVertical) {
        super("scroll");
    }
}
