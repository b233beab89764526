/*
 * Supplier whose mode picks how the stored key becomes the starting value of a flow from
 * StateFactory.createFlow. In mode 5 it instead records a rate_history entry with AssistantChat
 * and returns Unit. Modes 0, 1 and the default branch pass the key through
 * CurrencyRates.toCanonicalKey and fall back to "dollar" when that gives null.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import app.assistant.AssistantChat;
import app.assistant.CurrencyRates;
import j2.Intrinsics;
import core.Unit;
import app.format.Formatter;
import state.AlertsFlowSource;
import state.StateFactory;

public final class SettingsLookup implements Function0 {
    public final int mode;
    public final String key;

    public SettingsLookup(String str, int i) {
        this.mode = i;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CurrencyRates currencyRates = CurrencyRates.INSTANCE;
                // Modes 0 and 1 behave the same: a null or "toman" result becomes "dollar", and
                // any other canonical key is kept.
                String canonicalKey = CurrencyRates.toCanonicalKey(this.key);
                String selected = null;
                if (canonicalKey != null) {
                    if (!canonicalKey.equals("toman")) {
                        selected = canonicalKey;
                    }
                }
                if (selected == null) {
                    selected = "dollar";
                }
                return StateFactory.createFlow(selected, AlertsFlowSource.DEFAULT);
            case 1:
                CurrencyRates currencyRates2 = CurrencyRates.INSTANCE;
                String canonicalKey2 = CurrencyRates.toCanonicalKey(this.key);
                String selected2 = null;
                if (canonicalKey2 != null) {
                    if (!canonicalKey2.equals("toman")) {
                        selected2 = canonicalKey2;
                    }
                }
                if (selected2 == null) {
                    selected2 = "dollar";
                }
                return StateFactory.createFlow(selected2, AlertsFlowSource.DEFAULT);
            case 2:
                String str = this.key;
                // Only null is replaced, here by an empty string; otherwise the raw key is used
                // without canonicalizing.
                if (str == null) {
                    str = "";
                }
                return StateFactory.createFlow(str, AlertsFlowSource.DEFAULT);
            case 3:
                // This compares the raw key, not its canonical form, so a null key throws
                // NullPointerException. "toman" gives false and any other key gives true.
                return StateFactory.createFlow(Boolean.valueOf(!this.key.equals("toman")), AlertsFlowSource.DEFAULT);
            case 4:
                Formatter formatter = Formatter.INSTANCE;
                return StateFactory.createFlow(Formatter.formatValue(1, this.key), AlertsFlowSource.DEFAULT);
            case 5:
                AssistantChat assistantChat = AssistantChat.INSTANCE;
                JSONObject put;
                try {
                    // If key is null, JSONObject.put removes the name instead of storing it, so an
                    // empty object is recorded.
                    put = new JSONObject().put("series", this.key);
                } catch (JSONException e) {
                    // put declares JSONException, so any such exception is rethrown unchanged
                    // through rethrow.
                    throw rethrow(e);
                }
                Intrinsics.checkNotNullExpressionValue("put(...)", put);
                assistantChat.addLocal("rate_history", put);
                return Unit.INSTANCE;
            default:
                CurrencyRates currencyRates3 = CurrencyRates.INSTANCE;
                String canonicalKey3 = CurrencyRates.toCanonicalKey(this.key);
                // Unlike modes 0 and 1, a canonical "toman" is kept here, and only null falls back
                // to "dollar".
                if (canonicalKey3 == null) {
                    canonicalKey3 = "dollar";
                }
                return StateFactory.createFlow(canonicalKey3, AlertsFlowSource.DEFAULT);
        }
    }

    // Throws a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object. The
        // RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
