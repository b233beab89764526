// Stand-in for a merged Compose composer sequence under the name app.helpers.HashUtils: ends the
// current group, starts the keyed one and reads its next remembered slot.
package app.helpers;

public final class HashUtils {
    private HashUtils() {
    }

    public static Object rememberCallback(Object composer, boolean isNode, int key) {
        composehost.ComposerCore c = (composehost.ComposerCore) composer;
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }
}
