// App-own: the header-cell transform ShareCsvAction passes to joinToString; kind 20 quotes a CSV cell the way the row cells are quoted.
package app.settings;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function1;

public final class LengthLimiter implements Function1 {
    public final int kind;

    public LengthLimiter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return CommonUtils.quoteCsvField((String) value);
    }
}
