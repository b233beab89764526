// Stand-in for Compose's ColumnScope (the shared scope object composeui.Scope implements every scope name) under the name s.w_2.
package s;

public interface w_2 {
}
