// Stand-in for androidx.lifecycle.Lifecycle.State under its obfuscated name androidx.lifecycle.o_2.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
