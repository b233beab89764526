/*
 * Holds one block of raw PCM bytes and whether it is the last block of its stream.
 */
package app.voice;

public final class PcmChunk {
    public final byte[] bytes;
    public final boolean isLast;

    public PcmChunk(byte[] bytes, boolean isLast) {
        this.bytes = bytes;
        this.isLast = isLast;
    }
}
