/*
 * Base for string state keys; LazyItemKey and MethodKey prefix theirs with "l" and "s", so keys
 * from those two never coincide.
 */
package app.onboarding;

public abstract class StateKey {
    public final String key;

    public StateKey(String str) {
        this.key = str;
    }
}
