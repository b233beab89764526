// Stand-in for Compose's SemanticsConfiguration (its property map) under the name semantics.SemanticsConfig.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig {
    public final Map<Object, Object> props = new LinkedHashMap<>();
}
