// Stand-in for Compose's RadialGradient under the name graphics.RadialGradient.
package graphics;

import java.util.List;

public final class RadialGradient extends ShaderBrush {
    public final float radius;

    public RadialGradient(List<?> colors, long center, float radius, int tileMode) {
        super("radial gradient", colors, center, center, tileMode);
        this.radius = radius;
    }
}
