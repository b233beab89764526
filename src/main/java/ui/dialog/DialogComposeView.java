/*
 * View that hosts composable content for a dialog window and sizes that window to its content.
 * Content comes from contentState, which starts as PreviewLambdas.previewContent and is invoked in
 * a. g measures within the screen size using at-most specs, and f then sets the window layout to
 * the first child's measured size; useDefaultMeasure turns both adjustments off.
 */
package ui.dialog;

import G.n1_2;

import J.a0_2;
import J.n0_2;
import J.v0;

import android.content.Context;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function2;

public final class DialogComposeView extends u0.a_2 {
    public final n0_2 contentState;
    public boolean shouldCreateComposition;
    public boolean useDefaultMeasure;
    public final Window window;

    public DialogComposeView(Context context, Window window) {
        super(context);
        this.window = window;
        this.contentState = J.d_2.K(PreviewLambdas.previewContent, a0_2.i);
    }

    @Override
    public final void a(int i, J.q_2 composer) {
        composer.X(1735448596);
        // The stored function runs unless the computed bits are 2 and composer.C() is true; the
        // restart block records i so a repeat call gets the same value.
        if ((((i & 6) == 0 ? (composer.i(this) ? 4 : 2) | i : i) & 3) != 2 || !composer.C()) {
            Function2 function2 = (Function2) this.contentState.getValue();
            function2.invoke(composer, 0);
        } else {
            composer.Q();
        }
        v0 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new n1_2(i, 1, this);
        }
    }

    @Override
    public final void f(boolean changed, int left, int top, int right, int bottom) {
        super.f(changed, left, top, right, bottom);
        if (this.useDefaultMeasure) {
            return;
        }
        // Without a child the window size is left as it is.
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        this.window.setLayout(childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
    }

    @Override
    public final void g(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.useDefaultMeasure) {
            super.g(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        // Incoming specs are ignored; each limit is the screen size in dp times density, rounded,
        // as an at-most spec (Integer.MIN_VALUE is the AT_MOST mode). For example 411 dp at
        // density 2.625 gives 1078.875, rounded to 1079 px.
        super.g(View.MeasureSpec.makeMeasureSpec(Math.round(getContext().getResources().getConfiguration().screenWidthDp * density), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Math.round(getContext().getResources().getConfiguration().screenHeightDp * getContext().getResources().getDisplayMetrics().density), Integer.MIN_VALUE));
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        // Returns the field as set; it starts false.
        return this.shouldCreateComposition;
    }
}
