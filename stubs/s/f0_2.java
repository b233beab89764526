// Stand-in for Compose's RowScope (the shared scope object composeui.Scope implements every scope name) under the name s.f0_2.
package s;

public interface f0_2 {
}
