// Stand-in for Compose's ScrollState under the name o.N0_2 (i = its saver); the Kotlin
// androidx.compose.foundation.ScrollState extends it.
package o;

public class N0_2 implements gestures.ScrollableState {
    public static final Object i = "ScrollState.Saver";
}
