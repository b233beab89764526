// Stand-in for Material 3's dialog restart lambda under its obfuscated name G.n1_2: recomposes the
// dialog view's content (a u0.a_2, the AbstractComposeView).
package G;

import kotlin.jvm.functions.Function2;

public final class n1_2 implements Function2<Object, Object, Object> {
    private final int changed;
    private final u0.a_2 view;

    public n1_2(int changed, int kind, u0.a_2 view) {
        this.changed = changed;
        this.view = view;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        view.a(changed | 1, (J.q_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
