/*
 * Resume state for PcmReader.readSamples: g stores the value it receives in result, sets the top
 * bit of label and calls readSamples again with this object.
 */
package app.assistant;

public final class StateMachineContinuation extends b2.c_2 {
    public Object result;
    public int label;
    public final PcmReader owner;

    public StateMachineContinuation(PcmReader pcmReader, b2.c_2 continuation) {
        super(continuation);
        this.owner = pcmReader;
    }

    @Override // b2.c_2
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readSamples(this);
    }
}
