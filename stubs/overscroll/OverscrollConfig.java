// Stand-in for Compose's OverscrollConfiguration under the name overscroll.OverscrollConfig.
package overscroll;

public final class OverscrollConfig {
}
