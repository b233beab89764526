// Stand-in for Compose's Composer.Companion under the name app.compose.ComposerDefaults.
package app.compose;

import composehost.Marker;

public final class ComposerDefaults {
    public static final Marker EMPTY = Marker.EMPTY;

    private ComposerDefaults() {
    }
}
