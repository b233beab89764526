/*
 * Two-argument function object capturing a File and an UpdateInfo; invoking it runs a fresh copy
 * that returns UpdateInstaller.isApkComplete applied to that pair.
 */
package app.assistant;

import java.io.File;

import H1.f_2;
import V1.p_2;
import Z1.d_2;
import b2.i_2;
import kotlin.jvm.functions.Function2;
import s2.A_2;

public final class SaveUpdateCoroutine extends i_2 implements Function2 {
    public final File $out;
    public final UpdateInfo $this_save;

    public SaveUpdateCoroutine(File file, UpdateInfo updateInfo, d_2 continuation) {
        super(2, continuation);
        this.$out = file;
        this.$this_save = updateInfo;
    }

    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        // The copy keeps both captured values, so every invocation checks the same file against
        // the same UpdateInfo.
        return new SaveUpdateCoroutine(this.$out, this.$this_save, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        A_2 coroutineScope = (A_2) obj;
        // g runs on the instance built by e, with kotlin.Unit as its input.
        return ((SaveUpdateCoroutine) e((d_2) continuation, coroutineScope)).g(p_2.a);
    }

    @Override
    public final Object g(Object obj) {
        f_2.p0(obj);
        UpdateInstaller updateInstaller = UpdateInstaller.instance;
        // Whatever isApkComplete returns is passed straight back as the result of g, and so of
        // invoke.
        return UpdateInstaller.isApkComplete(this.$out, this.$this_save);
    }
}
