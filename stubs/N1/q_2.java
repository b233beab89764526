// Stand-in for kotlin.jvm.functions.Function1 under the name N1.q_2.
package N1;

@SuppressWarnings("rawtypes")
public interface q_2 extends kotlin.jvm.functions.Function1 {
}

