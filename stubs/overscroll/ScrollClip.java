// Stand-in for Compose's scroll clip modifiers under the name overscroll.ScrollClip.
package overscroll;

import composeui.Marker;

public final class ScrollClip {
    public static final Marker vertical = new Marker("clipScrollableContainer");
    public static final Marker horizontal = new Marker("clipScrollableContainer");
}
