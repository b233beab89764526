// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layout.RowMeasurePolicy.
package layout;

public interface RowMeasurePolicy {
}
