/*
 * Holds fields for VoiceAssistant.listen, which are a long, two booleans, an int and four
 * references, along with label and result; g stores the value it receives and hands this object
 * back to listen.
 */
package app.assistant;

import b2.c_2;
import java.io.Serializable;

public final class FetchContinuation extends c_2 {
    public long J$0;
    public VoiceAssistant L$0;
    public PerfTimer L$1;
    public Serializable L$2;
    public Object L$3;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public final VoiceAssistant repository;
    public int label;
    public Object result;

    public FetchContinuation(VoiceAssistant voiceAssistant, c_2 continuation) {
        super(continuation);
        this.repository = voiceAssistant;
    }

    @Override
    public final Object g(Object $result) {
        this.result = $result;
        // Setting the sign bit makes label negative while keeping its lower 31 bits. listen then
        // gets null, false and false, so only this object carries data in.
        this.label |= Integer.MIN_VALUE;
        return this.repository.listen(null, false, false, this);
    }
}
