/*
 * Holds the result, the state bits and fields typed like the parameters of
 * CoachSpeech.requestCoachReply. Its g stores the result, sets bit 31 of stateBits, and calls
 * requestCoachReply again with itself and null, zero or false for every other argument.
 */
package app.assistant;

import android.content.Context;

public final class ModelUpdateContinuation extends b2.c_2 {
    public Object result;
    public int stateBits;
    public CoachSpeech savedSpeech;
    public Context savedContext;
    public String savedFirstText;
    public String savedSecondText;
    public long savedNumber;
    public int savedCount;
    public boolean savedFlag;

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31 and leaves the lower bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        CoachSpeech instance = CoachSpeech.INSTANCE;
        return CoachSpeech.requestCoachReply(null, null, null, 0L, null, null, 0, false, this);
    }

    public ModelUpdateContinuation(Z1.d_2 continuation) {
        super(continuation);
    }
}
