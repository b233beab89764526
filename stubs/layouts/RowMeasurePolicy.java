// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layouts.RowMeasurePolicy.
package layouts;

public interface RowMeasurePolicy {
}
