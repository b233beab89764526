// Stand-in for Compose's LazyItemScope (the shared scope object composeui.Scope implements every scope name) under the name t.d_2.
package t;

public interface d_2 {
}
