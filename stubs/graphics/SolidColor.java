// Stand-in for Compose's SolidColor brush under the name graphics.SolidColor; graphics.SolidBrush and
// c0.X_2 extend it.
package graphics;

import java.util.Collections;

public class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        super("solid", Collections.singletonList(value), 0L, 0L, 0);
        this.value = value;
    }
}
