// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layout.RowPolicy.
package layout;

public interface RowPolicy {
}
