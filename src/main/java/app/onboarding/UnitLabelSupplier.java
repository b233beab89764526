/*
 * Computes the initial value of a state holder from a raw string and a fallback string, with kind
 * choosing the rule. Kinds 0 and 1 format a label from the three numbers Formatter.parseComponents
 * extracts, and use Formatter.fallbackLabel when there is nothing to parse. Every other kind
 * resolves a canonical unit key. Each result is wrapped by StateFactory.mutableValue with
 * defaultPolicy.
 */
package app.onboarding;

import app.assistant.CurrencyRates;

import basics.ValueTriple;

import checks.Preconditions;

import app.format.Formatter;

import runtime.AlertsFlowSource;
import runtime.StateFactory;

import kotlin.jvm.functions.Function0;

public final class UnitLabelSupplier implements Function0 {
    public final String fallbackValue;
    public final int kind;
    public final String rawValue;

    public UnitLabelSupplier(int i, String str, String str2) {
        this.kind = i;
        this.rawValue = str;
        this.fallbackValue = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String label2;
        String label;
        int i = this.kind;
        String str2 = this.fallbackValue;
        String str3 = this.rawValue;
        switch (i) {
            case 0:
                // A null raw string and one that parseComponents cannot split take the same
                // fallback path; kind 0 passes 3 to fallbackLabel.
                if (str3 != null) {
                    Formatter formatter = Formatter.INSTANCE;
                    ValueTriple parts = Formatter.parseComponents(str3);
                    if (parts != null) {
                        label = Formatter.formatComponents(((Number) parts.first).intValue(), ((Number) parts.second).intValue(), ((Number) parts.third).intValue());
                    } else {
                        Formatter formatter2 = Formatter.INSTANCE;
                        label = Formatter.fallbackLabel(3, str2);
                    }
                } else {
                    Formatter formatter3 = Formatter.INSTANCE;
                    label = Formatter.fallbackLabel(3, str2);
                }
                return StateFactory.mutableValue(label, AlertsFlowSource.defaultPolicy);
            // Same parsing as kind 0; only the first argument of fallbackLabel differs, 60 instead
            // of 3.
            case 1:
                if (str3 != null) {
                    Formatter formatter4 = Formatter.INSTANCE;
                    ValueTriple parts2 = Formatter.parseComponents(str3);
                    if (parts2 != null) {
                        label2 = Formatter.formatComponents(((Number) parts2.first).intValue(), ((Number) parts2.second).intValue(), ((Number) parts2.third).intValue());
                    } else {
                        Formatter formatter5 = Formatter.INSTANCE;
                        label2 = Formatter.fallbackLabel(60, str2);
                    }
                } else {
                    Formatter formatter6 = Formatter.INSTANCE;
                    label2 = Formatter.fallbackLabel(60, str2);
                }
                return StateFactory.mutableValue(label2, AlertsFlowSource.defaultPolicy);
            default:
                // When the raw value has no canonical key, the result is the opposite of the
                // fallback's key: a fallback of "toman" yields "dollar", and any other fallback,
                // including one with no canonical key, yields "toman".
                String unit = CurrencyRates.toCanonicalKey(str3);
                if (unit == null) {
                    String fallbackUnit = CurrencyRates.toCanonicalKey(str2);
                    unit = Preconditions.areEqual(fallbackUnit, "toman") ? "dollar" : "toman";
                }
                return StateFactory.mutableValue(unit, AlertsFlowSource.defaultPolicy);
        }
    }
}
