// Stand-in for Compose's DisposableEffectImpl under its obfuscated name J.J_2: runs the effect when
// remembered and disposes its result when forgotten.
package J;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class J_2 implements composehost.RememberObserver {
    private final Function1<?, ?> effect;
    private Object result;

    public J_2(Function1<?, ?> effect) {
        this.effect = effect;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onRemembered() {
        result = ((Function1) effect).invoke(composehost.EffectScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Object r = result;
        result = null;
        if (r == null) {
            return;
        }
        for (String name : new String[] {"dispose", "a"}) {
            try {
                Method m = r.getClass().getMethod(name);
                m.setAccessible(true);
                m.invoke(r);
                return;
            } catch (NoSuchMethodException e) {
                // try the next name
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
