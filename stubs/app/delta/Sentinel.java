// Stand-in for a sentinel object (app.delta.Sentinel.INSTANCE) of the persistent set internals.
package app.delta;

public final class Sentinel {
    private Sentinel() {
    }

    public static final Object INSTANCE = new Object();
}

