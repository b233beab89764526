/*
 * Draws a rate history chart for a selected key and time range. ChartSection keeps the key and
 * month count in remembered state and looks up the key's stored history through
 * UpdateManager.getRates. It merges in a positive live rate from UpdateManager.getInfo, trims the
 * history to the chosen range and samples the points before handing them to two sections.
 * AnimatedChart remembers two jobs built from onSelect and the values, plus a ChartCanvasDrawer,
 * and rebuilds each only when its inputs change. chartPointOffset maps one value index to a canvas
 * position, and both composables store an invoker holding their arguments.
 */
package app.onboarding;

import app.assistant.CurrencyRates;
import app.assistant.Live;
import app.assistant.RateEntry;
import app.assistant.RateIndex;
import app.assistant.UpdateManager;
import app.common.CommonUtils;
import app.alerts.ComposableInvoker;
import app.format.Formatter;
import app.settings.ComposeSectionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ChartScreens {
    /**
     * Each pair holds a month count and a label, listed in increasing order with 0 last; in
     * ChartSection a month count of 0 shows the full history.
     */
    public static final List timeRangeOptions;

    static {
        V1.i_2 intPair = new V1.i_2(1, "\u06f1 \u0645\u0627\u0647");
        V1.i_2 intPair2 = new V1.i_2(3, "\u06f3 \u0645\u0627\u0647");
        V1.i_2 intPair3 = new V1.i_2(12, "\u06f1 \u0633\u0627\u0644");
        V1.i_2 intPair4 = new V1.i_2(36, "\u06f3 \u0633\u0627\u0644");
        V1.i_2 intPair5 = new V1.i_2(120, "\u06f1\u06f0 \u0633\u0627\u0644");
        V1.i_2 intPair6 = new V1.i_2(0, "\u0647\u0645\u0647");
        timeRangeOptions = W1.p_2.c0(new V1.i_2[]{intPair, intPair2, intPair3, intPair4, intPair5, intPair6});
    }

    public static final void AnimatedChart(final double[] values, final int selectedIndex, final Function1 onSelect, V.q_2 modifier, J.q_2 composer,
                                           final int changed) {
        int dirty;
        composer.X(-2027378085);
        // For each parameter the caller's bits are kept when set; otherwise the composer's check
        // adds the higher flag (4, 32, 256, 2048) or the lower one (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.i(values) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        // 1170 is the sum of the four lower flags and 1171 adds the value-1 bit, so the body is
        // skipped only when every parameter got its lower flag, that bit is clear and composer.C()
        // is true.
        if ((dirty & 1171) == 1170 && composer.C()) {
            composer.Q();
        } else {
            long primaryColor = ((G.e0_2) composer.l(G.g0_2.a)).a;
            long accentColor = Dimens.accentColor;
            long lineColor = ((G.e0_2) composer.l(G.g0_2.a)).B;
            composer.V(-1185231898);
            // (dirty & 896) == 256 picks out the higher flag for onSelect, so the first job is
            // rebuilt when onSelect or values change and is otherwise reused.
            boolean firstChanged = (dirty & 896) == 256 | composer.i(values);
            Object remembered = composer.L();
            J.a0_2 empty = J.m_2.a;
            if (firstChanged || remembered == empty) {
                remembered = new FlowCollectJob(onSelect, values, null);
                composer.f0(remembered);
            }
            composer.q(false);
            V.q_2 firstModifier = n0.F_2.a(modifier, values, (Function2) remembered);
            composer.V(-1185228530);
            boolean secondChanged = (dirty & 896) == 256 | composer.i(values);
            Object remembered2 = composer.L();
            if (secondChanged || remembered2 == empty) {
                remembered2 = new ChartComputeJob(onSelect, values, null);
                composer.f0(remembered2);
            }
            composer.q(false);
            V.q_2 secondModifier = n0.F_2.a(firstModifier, values, (Function2) remembered2);
            composer.V(-1185222727);
            // The drawer captures values, both theme colors and selectedIndex, so it is rebuilt
            // when any of them changes; accentColor is read from Dimens and is not part of this
            // check.
            boolean drawChanged = composer.i(values) | composer.f(lineColor) | composer.f(primaryColor) | ((dirty & 112) == 32);
            Object remembered3 = composer.L();
            if (drawChanged || remembered3 == empty) {
                ChartCanvasDrawer drawer = new ChartCanvasDrawer(values, lineColor, primaryColor, selectedIndex, accentColor);
                composer.f0(drawer);
                remembered3 = drawer;
            }
            composer.q(false);
            app.panel.F_2.a(secondModifier, (Function1) remembered3, composer, 0);
        }
        // Whether the body ran or was skipped, a DispatchInvoker holding the original arguments
        // and changed value is stored in scope.d when composer.u() returns a scope.
        J.v0 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchInvoker(values, selectedIndex, onSelect, modifier, changed);
        }
    }

    // Maps a value to canvas coordinates, keeping a 2.5% margin at the top and bottom.
    public static final long chartPointOffset(e0.d_2 drawScope, double[] values, double min, double range, int index) {
        // Worked example with b0.f_2.d giving 300, b0.f_2.b giving 200 and 4 values: index 3 gives
        // x = 300 * 3 / 3 = 300, the value min + range gives y = 0 + 5 = 5, and the value min
        // gives y = 190 + 5 = 195.
        float x = b0.f_2.d(drawScope.f()) * index / (values.length - 1);
        double chartHeight = b0.f_2.b(drawScope.f()) * 0.95F;
        float y = (float) ((1 - (values[index] - min) / range) * chartHeight);
        return z1.u_2.e(x, b0.f_2.b(drawScope.f()) * 0.025F + y);
    }

    public static final void ChartSection(final String initialKey, final int initialMonths, J.q_2 composer, final int changed) {
        int dirty;
        composer.X(179707682);
        if ((changed & 6) == 0) {
            dirty = (composer.g(initialKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(initialMonths) ? 32 : 16;
        }
        // 19 covers the value-1 bit and both lower flags (2 and 16); the body runs unless both
        // parameters got the lower flag with that bit clear and composer.C() is true, in which
        // case composer.Q() runs instead.
        if ((dirty & 19) != 18 || !composer.C()) {
            Object[] noInputs = new Object[0];
            composer.V(-1939672058);
            // (dirty & 14) == 4 is the higher flag for initialKey, so a new SettingsLookup is
            // remembered when the key argument changes; the result of a.a_2.N on it becomes
            // selectedKey.
            boolean keyChanged = (dirty & 14) == 4;
            Object remembered = composer.L();
            J.a0_2 empty = J.m_2.a;
            if (keyChanged || remembered == empty) {
                remembered = new SettingsLookup(initialKey, 1);
                composer.f0(remembered);
            }
            composer.q(false);
            J.g0_2 selectedKey = (J.g0_2) a.a_2.N(noInputs, null, (Function0) remembered, composer, 0, 6);
            Object[] noInputs2 = new Object[0];
            composer.V(-1939668192);
            // The same check on the initialMonths flag renews the IndexLookup that yields
            // selectedMonths.
            boolean monthsChanged = (dirty & 112) == 32;
            Object remembered2 = composer.L();
            if (monthsChanged || remembered2 == empty) {
                remembered2 = new IndexLookup(initialMonths);
                composer.f0(remembered2);
            }
            composer.q(false);
            J.k0_2 selectedMonths = (J.k0_2) a.a_2.N(noInputs2, null, (Function0) remembered2, composer, 0, 6);
            V.n_2 modifierCompanion = V.n_2.a;
            s.v_2 measurePolicy = s.t_2.a(s.k_2.c, V.b_2.p, composer, 0);
            int compositeKey = composer.P;
            J.r0_2 localMap = composer.n();
            V.q_2 materializedModifier = V.a_2.d(composer, modifierCompanion);
            t0.k_2.b.getClass();
            t0.o_2 nodeFactory = t0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.S(composer, measurePolicy, t0.j_2.e);
            J.d_2.S(composer, localMap, t0.j_2.d);
            t0.i_2 setCompositeKey = t0.j_2.f;
            if (composer.O || !j2.j_2.a(composer.L(), Integer.valueOf(compositeKey))) {
                k.s_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J.d_2.S(composer, materializedModifier, t0.j_2.c);
            composer.V(-186132511);
            // The first section receives both selectedKey and selectedMonths, so it works on the
            // same state the chart below reads.
            CommonUtils.SectionHeader(null, null, R.f_2.b(1484122112, new SectionContent(selectedKey, selectedMonths), composer),
                    composer, 384, 3);
            CurrencyRates currencyRates = CurrencyRates.INSTANCE;
            String key = (String) selectedKey.getValue();
            j2.j_2.e("key", key);
            UpdateManager updateManager = UpdateManager.instance;
            RateIndex rates = UpdateManager.getRates();
            V1.i_2 series = null;
            RateEntry rateEntry = null;
            // A null rate index, a null byKey map or a missing key all leave rateEntry null, and
            // then series stays null.
            if (rates != null) {
                LinkedHashMap entries = rates.byKey;
                if (entries != null) {
                    rateEntry = (RateEntry) entries.get(key);
                }
            }
            if (rateEntry != null) {
                Live info = UpdateManager.getInfo();
                double[] values = rateEntry.values;
                String[] dates = rateEntry.dates;
                // Merge the latest live rate into the stored history.
                if (info != null) {
                    Double latest = (Double) info.rates.get(key);
                    if (latest != null) {
                        Double positiveLatest = latest;
                        // Zero, negative and NaN live rates all fail this test and are ignored,
                        // leaving the stored history as it is.
                        if (!(latest.doubleValue() > 0.0d)) {
                            positiveLatest = null;
                        }
                        if (positiveLatest != null) {
                            double latestValue = positiveLatest.doubleValue();
                            // Four cases follow. With no stored dates the series holds only the
                            // live point. A live date equal to the last stored date replaces the
                            // last value in a copy. A later live date, by String.compareTo
                            // character order, appends one point, so 10 stored points become 11.
                            // An earlier live date keeps the stored arrays.
                            String lastDate = dates.length == 0 ? null : dates[dates.length - 1];
                            String infoDate = info.date;
                            if (lastDate == null) {
                                series = new V1.i_2(new String[]{infoDate}, new double[]{latestValue});
                            } else if (infoDate.equals(lastDate)) {
                                // The live value is written only into copies, so rateEntry's own
                                // arrays are left unchanged.
                                double[] valuesCopy = Arrays.copyOf(values, values.length);
                                j2.j_2.d("copyOf(...)", valuesCopy);
                                valuesCopy[valuesCopy.length - 1] = latestValue;
                                series = new V1.i_2(dates, valuesCopy);
                            } else if (infoDate.compareTo(lastDate) > 0) {
                                int length = dates.length;
                                String[] datesCopy = Arrays.copyOf(dates, length + 1);
                                datesCopy[length] = infoDate;
                                int length2 = values.length;
                                double[] valuesCopy2 = Arrays.copyOf(values, length2 + 1);
                                valuesCopy2[length2] = latestValue;
                                series = new V1.i_2(datesCopy, valuesCopy2);
                            } else {
                                series = new V1.i_2(dates, values);
                            }
                        }
                    }
                }
                // Without a merged live rate, a non-empty history is used as stored, and an empty
                // one leaves series null.
                if (series == null && dates.length > 0) {
                    series = new V1.i_2(dates, values);
                }
            }
            composer.V(686742091);
            if (series == null) {
                // A null series shows one section with SectionStyles.defaultStyle in place of the
                // chart.
                CommonUtils.SectionHeader(null, null, SectionStyles.defaultStyle, composer, 384, 3);
                // These two q(false) calls close the group opened just above and the one opened
                // before the first section, matching the q(false) right below plus the one after
                // the sections in the other branch.
                composer.q(false);
                composer.q(false);
            } else {
                composer.q(false);
                String[] allDates = (String[]) series.d;
                double[] allValues = (double[]) series.e;
                j2.j_2.e("<this>", allDates);
                // An empty stored history with no live rate merged leaves series null, so dates are
                // not expected to be empty here.
                if (allDates.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                String lastDate = allDates[allDates.length - 1];
                int startIndex = 0;
                // A month count of 0 keeps startIndex at 0 and shows the full history; otherwise
                // the index found for the date that many months before the last date is used, with
                // a negative result such as -1 raised to 0.
                if (selectedMonths.h() != 0) {
                    Formatter formatter = Formatter.INSTANCE;
                    startIndex = Math.max(CurrencyRates.findRateIndex(allDates, Formatter.monthsBefore(selectedMonths.h(), lastDate)), 0);
                }
                // Dates and values are both cut from startIndex to their ends, so the visible
                // arrays stay aligned when the source arrays have equal length.
                String[] visibleDates = (String[]) W1.n_2.p0(allDates, startIndex, allDates.length);
                int length = allValues.length;
                app.panel.F_2.E(length, allValues.length);
                double[] visibleValues = Arrays.copyOfRange(allValues, startIndex, length);
                j2.j_2.d("copyOfRange(...)", visibleValues);
                // Thin out to about 600 points, always keeping the last one.
                List sampleIndices = W1.o_2.I0(l2.a_2.q0(new o2.d_2(0, visibleDates.length - 1, 1), Math.max(1, visibleDates.length / 600)));
                // The step is visibleDates.length / 600 and at least 1, so 400 points give step 1
                // and 1500 give step 2; if the last sampled index is not the final one, the final
                // index is appended.
                if (((Number) W1.o_2.s0(sampleIndices)).intValue() != visibleDates.length - 1) {
                    sampleIndices.add(Integer.valueOf(visibleDates.length - 1));
                }
                // Dates and values are both read at the sampled indices, so sampledDates and
                // sampledValues line up position by position.
                ArrayList sampledDates = new ArrayList(W1.q_2.g0(sampleIndices));
                Iterator it = sampleIndices.iterator();
                while (it.hasNext()) {
                    sampledDates.add(visibleDates[((Number) it.next()).intValue()]);
                }
                ArrayList sampledValueList = new ArrayList(W1.q_2.g0(sampleIndices));
                Iterator it2 = sampleIndices.iterator();
                while (it2.hasNext()) {
                    sampledValueList.add(Double.valueOf(visibleValues[((Number) it2.next()).intValue()]));
                }
                double[] sampledValues = new double[sampledValueList.size()];
                Iterator valueIterator = sampledValueList.iterator();
                int position = 0;
                while (valueIterator.hasNext()) {
                    sampledValues[position] = ((Number) valueIterator.next()).doubleValue();
                    position++;
                }
                String currentKey = (String) selectedKey.getValue();
                int currentMonths = selectedMonths.h();
                composer.V(686767232);
                // highlightedIndex is recreated at -1 whenever the key or month count changes, so
                // an index chosen under an earlier selection is not carried over.
                boolean inputsChanged = composer.g(currentKey) | composer.e(currentMonths);
                Object remembered3 = composer.L();
                if (inputsChanged || remembered3 == empty) {
                    remembered3 = J.d_2.J(-1);
                    composer.f0(remembered3);
                }
                J.k0_2 highlightedIndex = (J.k0_2) remembered3;
                composer.q(false);
                // The chart section gets only the sampled arrays together with the shared
                // highlightedIndex and selectedKey.
                CommonUtils.SectionHeader(null, null, R.f_2.b(294874935, new ScreenContentLambda(sampledValues, sampledDates, highlightedIndex, selectedKey, 0), composer),
                        composer, 384, 3);
                // This section gets the full visibleValues and visibleDates, not the sampled
                // arrays, under a fixed label.
                CommonUtils.SectionHeader("\u062f\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0632\u0647", null, R.f_2.b(-2069861512, new ComposeSectionLambda(visibleValues, 1, visibleDates), composer),
                        composer, 390, 2);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Q();
        }
        // A ComposableInvoker holding the original arguments, the changed value and 11 is stored
        // in scope.d when composer.u() returns a scope.
        J.v0 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableInvoker(initialKey, initialMonths, changed, 11);
        }
    }
}
