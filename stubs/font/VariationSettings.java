// Stand-in for Compose's FontVariation.Settings under the renamed name font.VariationSettings: the list
// of settings (empty here).
package font;

import java.util.ArrayList;

public class VariationSettings {
    public final ArrayList<Object> settings = new ArrayList<>();
}
