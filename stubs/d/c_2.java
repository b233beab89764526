// Stand-in for the registration-key initializer of androidx.activity.compose under its obfuscated name
// d.c_2: a new random key.
package d;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<String> {
    public static final c_2 f = new c_2();

    @Override
    public String invoke() {
        return UUID.randomUUID().toString();
    }
}
