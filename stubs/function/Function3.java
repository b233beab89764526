// Stand-in for kotlin.jvm.functions.Function3 under the name function.Function3.
package function;

public interface Function3<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}

