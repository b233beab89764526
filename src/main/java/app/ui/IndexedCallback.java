// App-own: app.ui.IndexedCallback, one-argument lambdas picked by kind; the only kind used is 12, the chart's drag-start callback (ChartComputeJob.kt), which returns Unit.
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return kotlin.Unit.INSTANCE;
    }
}
