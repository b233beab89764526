// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layouts.RowPolicy.
package layouts;

public interface RowPolicy {
}
