/*
 * Mutable holder of per-stream values: two fixed-size arrays (468 flags, 312 doubles), counters
 * starting at zero, and minimum and maximum starting at -1; it has no behavior of its own.
 */
package app.voice;

public final class StreamState {
    public final boolean[] flags = new boolean[468];
    public final double[] history = new double[312];
    public final double scale = 1.5d;
    public final int frameSize = 50;
    public double minimum = -1.0d;
    public double maximum = -1.0d;
    public int offset = 0;
    public int length = 0;
    public int index = 0;
    public int position = 0;
    public int count = 0;
    public boolean active = false;
    public int total = 0;
}
