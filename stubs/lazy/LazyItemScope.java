// Stand-in for Compose's LazyItemScope (the shared scope object composeui.Scope implements every scope name) under the name lazy.LazyItemScope.
package lazy;

public interface LazyItemScope {
}
