// Stand-in for Compose's composable lambda calls: invokes a content function whichever shape it has
// (kotlin FunctionN.invoke, or a Function3-like class whose method is d / invoke3 / invoke).
package composehost;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Calls {
    private static final String[] NAMES = {"invoke", "d", "invoke3", "b", "a"};
    private static final Map<String, Method> CACHE = new ConcurrentHashMap<>();

    private Calls() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object call(Object fn, Object... args) {
        if (fn instanceof R.a_2) {
            fn = ((R.a_2) fn).block();
        }
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0) fn).invoke();
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) return ((Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof Function4) return ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        try {
            return m.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            // A checked exception thrown by the function comes out wrapped in
            // IllegalStateException, while a direct Kotlin call would throw it unchanged;
            // unchecked exceptions and errors are rethrown as they are.
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> type, int arity) {
        String key = type.getName() + "/" + arity;
        Method found = CACHE.get(key);
        if (found != null) {
            return found;
        }
        for (String name : NAMES) {
            for (Method m : type.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity
                        && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()) {
                    m.setAccessible(true);
                    CACHE.put(key, m);
                    return m;
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no function of " + arity + " arguments");
    }
}
