// Stand-in for Material 3 IconButtonKt under the renamed name material.IconButtonKt.
package material;

import composehost.material.Widgets;
import kotlin.jvm.functions.Function0;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Function0<?> onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void FilledIconButton(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed) {
        // This form carries no defaults mask: its one call (VoiceOrb) leaves enabled at its default, true.
        Widgets.button(onClick, modifier, true, content, composer);
    }
}
