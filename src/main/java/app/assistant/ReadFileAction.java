/*
 * Coroutine body that reads the given file with j_2.a0, parses the text with
 * AppUtils.parseSeriesJson and returns the result. invoke builds a fresh instance through e and
 * runs g at once.
 */
package app.assistant;

import java.io.File;

import kotlin.jvm.functions.Function2;
import b2.i_2;
import Z1.d_2;
import s2.A_2;
import H1.f_2;
import app.ui.AppUtils;
import f2.j_2;
import V1.p_2;

/** Reads the given file and parses its content. */
public final class ReadFileAction extends i_2 implements Function2 {
    public final File file;

    public ReadFileAction(File file, d_2 continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        // A new instance per run, sharing only the File reference.
        return new ReadFileAction(this.file, continuation);
    }

    @Override
    public final Object g(Object obj) {
        f_2.p0(obj);
        // Errors from reading or parsing are not caught here and pass to the caller.
        return AppUtils.parseSeriesJson(j_2.a0(this.file));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 coroutineScope = (A_2) obj;
        return ((ReadFileAction) e((d_2) obj2, coroutineScope)).g(p_2.a);
    }
}
