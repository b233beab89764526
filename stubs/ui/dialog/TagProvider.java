// Stand-in for Compose's popup default lambdas under the name ui.dialog.TagProvider: the default test
// tag ("") and the popup id factory.
package ui.dialog;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class TagProvider {
    public static final Function0<String> defaultInstance = () -> "";
    public static final Function0<UUID> uuidInstance = UUID::randomUUID;
}
