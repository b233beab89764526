// Stand-in for kotlin.jvm.functions.Function4 under the name i2.d_2 (b = invoke).
package i2;

@SuppressWarnings("rawtypes")
public interface d_2 extends kotlin.jvm.functions.Function4 {
    Object b(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return b(first, second, third, fourth);
    }
}

