/*
 * Carries result and label for PriceFileParser.readUriBytes. g stores the given value, sets the
 * sign bit of label, and calls readUriBytes with two null arguments and this object.
 */
package app.assistant;

public final class StateMachineContinuation2 extends b2.c_2 {
    public Object result;
    public int label;
    public final PriceFileParser this$0;

    public StateMachineContinuation2(PriceFileParser priceFileParser, b2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = priceFileParser;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readUriBytes(null, null, this);
    }
}
