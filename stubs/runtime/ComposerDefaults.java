// Stand-in for Compose's Composer.Companion under the name runtime.ComposerDefaults: every field is the
// one Empty sentinel.
package runtime;

import composehost.Marker;

public final class ComposerDefaults {
    public static final Marker empty = Marker.EMPTY;
    public static final Marker Empty = Marker.EMPTY;
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker instance = Marker.EMPTY;

    private ComposerDefaults() {
    }
}
