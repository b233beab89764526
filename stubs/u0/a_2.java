// Stand-in for Compose's AbstractComposeView under the name u0.a_2 (a = Content(changed, composer),
// f = internal onLayout, g = internal onMeasure).
package u0;

import android.content.Context;
import android.view.ViewGroup;

public abstract class a_2 extends ViewGroup {
    public a_2(Context context) {
        super(context);
    }

    public abstract void a(int changed, J.q_2 composer);

    /**
     * Lays out nothing in this stub, unlike AbstractComposeView, whose internal onLayout places
     * its first child inside the padding.
     */
    public void f(boolean changed, int left, int top, int right, int bottom) {
    }

    public void g(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        f(changed, left, top, right, bottom);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        g(widthMeasureSpec, heightMeasureSpec);
    }
}
