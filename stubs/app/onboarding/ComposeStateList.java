// Stand-in for Compose's SnapshotStateList under the name app.onboarding.ComposeStateList.
package app.onboarding;

public final class ComposeStateList<T> extends composehost.StateList<T> {
    public ComposeStateList() {
    }
}
