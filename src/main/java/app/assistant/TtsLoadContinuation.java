/*
 * Holds the result, state bits and text fields for calls to TtsPlayer.speakInternal. Its g stores
 * the result, sets bit 31 of stateBits and calls speakInternal with null arguments and itself.
 */
package app.assistant;

public final class TtsLoadContinuation extends b2.c_2 {

    public final TtsPlayer player;
    public String fileName;
    public TtsPlayer manager;
    public Object result;
    public int stateBits;
    public String text;

    public TtsLoadContinuation(TtsPlayer ttsPlayer, b2.c_2 completion) {
        super(completion);
        this.player = ttsPlayer;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.player.speakInternal(null, null, null, null, this);
    }
}
