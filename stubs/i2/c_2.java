// Stand-in for kotlin.jvm.functions.Function3 under the name i2.c_2 (d = invoke).
package i2;

@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function3 {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}

