// Stand-in for Compose's measure policies (Row, Column, Box under all their names): no measuring,
// only the node kind the layout gets.
package composeui;

import composehost.Node;

public class Policy implements s.e0_2, s.v_2, r0.G_2, layout.RowMeasurePolicy, layout.RowPolicy,
        layouts.RowPolicy, layouts.RowMeasurePolicy, layout.ColumnMeasurePolicy, layout.ColumnPolicy,
        layouts.ColumnPolicy, layouts.ColumnMeasurePolicy, app.ui.foundation.MeasurePolicy,
        measure.MeasurePolicy, layout.MeasurePolicyHolder, measure.BoxMeasurePolicy {
    public static final Policy ROW = new Policy("Row");
    public static final Policy COLUMN = new Policy("Column");
    public static final Policy BOX = new Policy("Box");

    public final String kind;

    public Policy(String kind) {
        this.kind = kind;
    }

    /** What SET_MEASURE_POLICY does to the node. */
    public void applyTo(Node node) {
        node.kind = kind;
    }

    public static Policy row(Object arrangement, Object alignment, Object composer, int changed) {
        return ROW;
    }

    public static Policy column(Object arrangement, Object alignment, Object composer, int changed) {
        return COLUMN;
    }

    public static Policy box(Object alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
