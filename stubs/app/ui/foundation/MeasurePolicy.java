// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name app.ui.foundation.MeasurePolicy.
package app.ui.foundation;

public interface MeasurePolicy {
}
