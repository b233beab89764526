/*
 * Publishes a progress fraction to UpdateInstaller.downloadProgress. invoke makes a fresh copy
 * bound to the given continuation through e and runs its g, which divides the counter's d by
 * totalSamples. e copies both values, so every run reads the same counter object.
 */
package app.assistant;

import kotlin.jvm.functions.Function2;

public final class LevelMeterUpdater extends b2.i_2 implements Function2 {
    public final j2.v_2 counter;
    public final long totalSamples;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LevelMeterUpdater) e((Z1.d_2) obj2, (s2.A_2) obj)).g(V1.p_2.a);
    }

    @Override // b2.i_2
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        return new LevelMeterUpdater(counter, totalSamples, continuation);
    }

    public LevelMeterUpdater(j2.v_2 counter, long j, Z1.d_2 continuation) {
        super(2, continuation);
        this.counter = counter;
        this.totalSamples = j;
    }

    @Override // b2.i_2
    public final Object g(Object obj) {
        H1.f_2.p0(obj);
        UpdateInstaller updateInstaller = UpdateInstaller.instance;
        // Float division; e.g. d of 4800 with totalSamples 16000 gives 0.3, which is passed with
        // bounds 0 and 1 to l2.a_2.G before being stored.
        UpdateInstaller.downloadProgress.setValue(Float.valueOf(l2.a_2.G((float) this.counter.d / this.totalSamples, 0.0f, 1.0f)));
        return V1.p_2.a;
    }
}
