/*
 * Holds state for VoiceAssistant.wake, with label, result, a saved reference and an int; g records
 * its input and calls wake with two nulls and itself.
 */
package app.assistant;

import b2.c_2;

public final class UpdateContinuation extends c_2 {
    public VoiceAssistant L$0;
    public int I$0;
    public final VoiceAssistant repository;
    public int label;
    public Object result;

    public UpdateContinuation(VoiceAssistant voiceAssistant, c_2 continuation) {
        super(continuation);
        this.repository = voiceAssistant;
    }

    @Override
    public final Object g(Object $result) {
        this.result = $result;
        // Sets label's sign bit while its lower bits stay the same.
        this.label |= Integer.MIN_VALUE;
        return this.repository.wake(null, null, this);
    }
}
