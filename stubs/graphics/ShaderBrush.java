// Stand-in for Compose's ShaderBrush (the gradient brushes) under the name graphics.ShaderBrush.
package graphics;

import java.util.List;

public class ShaderBrush extends Brush {
    protected ShaderBrush(String kind, List<?> colors, long start, long end, int tileMode) {
        super(kind, colors, start, end, tileMode);
    }
}
