/*
 * Wraps one of six deferred UI actions as a no-argument callback, with the action picked by the
 * constructor that was used. Each constructor stores a fixed kind and puts its arguments into the
 * generic fields, and invoke switches on that kind and casts the fields back. Kind 0 builds a
 * Persian share message from a price calculation and opens the system share chooser. Kinds 1, 2, 4
 * and 5 each build a task object and hand it to s2.C_2.w together with the stored input, and kind
 * 3 resets speech playback and restarts name entry.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;

import app.alerts.ProductDeleter;
import app.assistant.CalcResult;
import app.assistant.CurrencyRates;
import app.assistant.Plan;
import app.assistant.PriceRatio;
import app.assistant.TtsPlayer;
import app.format.Formatter;
import app.panel.OnboardingUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ActionCallback implements Function0 {
    /**
     * Set only by the constructors: 0 for share, 1 for the plan fetch, 2 for wallet top-up, 3 for
     * name entry, 4 for product loading and 5 for product deletion.
     */
    public final int kind;
    /**
     * host, input, data and extra hold different types depending on kind, so every cast in invoke
     * must match the constructor that set that kind, or it throws ClassCastException.
     */
    public final Object host;
    public final Object input;
    public final Object data;
    public final J.g0_2 state;
    public final Object extra;

    /**
     * Kind 0, used by the share button in PriceDetailsSection: input is the purchase price, data
     * the calculation result, state the purchase-date state and extra the rate-code state.
     */
    public ActionCallback(Context host, Double input, CalcResult data, J.g0_2 state, J.g0_2 extra) {
        this.kind = 0;
        this.host = host;
        this.input = input;
        this.data = data;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same unit value, because the callback has no result.
        kotlin.Unit unit = V1.p_2.a;
        Object input = this.input;
        Object host = this.host;
        Object extra = this.extra;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                Formatter formatter = Formatter.INSTANCE;
                // The date comes from the state when invoke runs, not when the callback was built,
                // so the shared text shows the date selected at the moment of the tap.
                String sb = "خرید: " + formatter.formatPrice((Double) input) + " در "
                        + Formatter.formatDate((String) this.state.getValue()) + "\n";
                CalcResult calcResult = (CalcResult) data;
                String sb2 = "قیمت امروز: " + formatter.formatPrice(calcResult.cost) + "\n";
                CurrencyRates currencyRates = CurrencyRates.INSTANCE;
                // extra holds the selected rate code, which is turned into its Persian name for
                // the rate line.
                String rateName = CurrencyRates.toPersianName((String) ((J.g0_2) extra).getValue());
                PriceRatio priceRatio = calcResult.result;
                String thenRate = Formatter.formatDecimal(priceRatio.then, 0);
                String nowRate = Formatter.formatDecimal(priceRatio.now, 0);
                // The message has a title, the purchase line, today's price line and a line of the
                // form "rate: then ← now" with both rates at 0 decimals, followed by a link.
                String text = "قیمت روز کالا (نرخ\u200cسنج)\n" + sb + sb2
                        + B.r_2.G("بر پایه\u0654 ", rateName, ": ", thenRate, " ← ").append(nowRate).append("\n").toString()
                        + "https://site.example";
                j2.j_2.d("toString(...)", text);
                // Puts the text in an ACTION_SEND intent with type text/plain and wraps it in a
                // chooser titled in Persian, so the user picks the target app.
                Intent createChooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text), "ارسال نتیجه");
                ((Context) host).startActivity(createChooser);
                return unit;
            }
            case 1: {
                // Kind 1 gives FetchStoredValue the context, the plan and both states, then passes
                // it to s2.C_2.w with input as the first argument.
                FetchStoredValue fetchStoredValue = new FetchStoredValue((Context) host, (Plan) data, this.state, (J.g0_2) extra, null);
                s2.C_2.w((x2.e_2) input, null, null, fetchStoredValue, 3);
                return unit;
            }
            case 2: {
                TopUpWallet topUpWallet = new TopUpWallet((Context) host, this.state, (J.g0_2) extra, (J.g0_2) data, null);
                s2.C_2.w((x2.e_2) input, null, null, topUpWallet, 3);
                return unit;
            }
            case 3: {
                // Speech playback is reset before the name-entry prompt restarts, so the new
                // spoken prompt does not overlap an earlier one.
                TtsPlayer.reset();
                OnboardingUi.restartNameEntry((s2.A_2) host, this.state, (J.g0_2) extra, (J.g0_2) input, (J.g0_2) data, "اسم تازه\u200cام را بگویید.");
                return unit;
            }
            case 4: {
                J.g0_2 mutableState = this.state;
                // Kind 4 sets the state to null synchronously, before the loader object is even
                // built.
                mutableState.setValue(null);
                LoadProductsCoroutine loadProducts = new LoadProductsCoroutine((Context) host, mutableState, (J.k0_2) data, (J.g0_2) extra, null);
                s2.C_2.w((x2.e_2) input, null, null, loadProducts, 3);
                return unit;
            }
            default: {
                // default handles kind 5, the only remaining value the constructors set;
                // ProductDeleter gets the product JSON, the context, the Function2 in extra and
                // the state.
                ProductDeleter productDeleter = new ProductDeleter((JSONObject) data, (Context) host, (Function2) extra, this.state, null);
                s2.C_2.w((x2.e_2) input, null, null, productDeleter, 3);
                return unit;
            }
        }
    }

    /**
     * Kind 3: host is an s2.A_2 rather than a Context, and the four other fields are all J.g0_2
     * states handed on to OnboardingUi.restartNameEntry.
     */
    public ActionCallback(s2.A_2 host, J.g0_2 state, J.g0_2 extra, J.g0_2 input, J.g0_2 data) {
        this.kind = 3;
        this.host = host;
        this.state = state;
        this.extra = extra;
        this.input = input;
        this.data = data;
    }

    /**
     * Kind 4: data is a J.k0_2 and is passed to LoadProductsCoroutine with the state that invoke
     * clears first.
     */
    public ActionCallback(x2.e_2 input, J.g0_2 state, Context host, J.k0_2 data, J.g0_2 extra) {
        this.kind = 4;
        this.input = input;
        this.state = state;
        this.host = host;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Kind 2: the three J.g0_2 arguments go to TopUpWallet in the order state, extra, data.
     */
    public ActionCallback(x2.e_2 input, Context host, J.g0_2 state, J.g0_2 extra, J.g0_2 data) {
        this.kind = 2;
        this.input = input;
        this.host = host;
        this.state = state;
        this.extra = extra;
        this.data = data;
    }

    /**
     * Kind 1: same argument layout as kind 2, except that data is a Plan.
     */
    public ActionCallback(x2.e_2 input, Context host, Plan data, J.g0_2 state, J.g0_2 extra) {
        this.kind = 1;
        this.input = input;
        this.host = host;
        this.data = data;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Kind 5: extra here is a Function2 and data a JSONObject, so these fields are cast
     * differently than in the other kinds.
     */
    public ActionCallback(x2.e_2 input, JSONObject data, Context host, Function2 extra, J.g0_2 state) {
        this.kind = 5;
        this.input = input;
        this.data = data;
        this.host = host;
        this.extra = extra;
        this.state = state;
    }
}
