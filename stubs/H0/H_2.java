// Stand-in for Kotlin's joinToString transform as R8 merged it into the font package, under the
// obfuscated name H0.H_2: a function of one element.
package H0;

public interface H_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
