// Stand-in for kotlinx.coroutines.Job under its obfuscated name s2.g0_2 (c = isActive).
package s2;

public interface g0_2 extends kotlinx.coroutines.Job {
    default boolean c() {
        return isActive();
    }
}
