// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name s2.L_2 (b = IO).
package s2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class L_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private L_2() {
    }
}
