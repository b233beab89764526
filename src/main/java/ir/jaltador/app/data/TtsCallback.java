/*
 * Wraps any float-array-to-Integer function as a fixed Function1<float[], Integer> whose invoke
 * hands each sample array to the wrapped body and returns its result.
 */
package ir.jaltador.app.data;

import j2.j_2;

import kotlin.jvm.functions.Function1;

public final class TtsCallback implements Function1<float[], Integer> {
    private final Function1<float[], Integer> body;

    public TtsCallback(Function1<? super float[], Integer> body) {
        j_2.e("body", body);
        this.body = (Function1<float[], Integer>) body;
    }

    @Override
    public Integer invoke(float[] samples) {
        j_2.e("samples", samples);
        return this.body.invoke(samples);
    }
}
