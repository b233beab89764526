/*
 * Builds an int state holding index if it appears among the first components of
 * ChartScreens.timeRangeOptions, or 12 otherwise. On every call the options are copied into a list
 * of ints, which is then scanned from the front.
 */
package app.onboarding;

import java.util.ArrayList;
import java.util.Iterator;

import J.StateFactory;

import V1.IntPair;

import W1.CollectionUtils2;

import kotlin.jvm.functions.Function0;

public final class IndexLookup implements Function0 {
    public final int index;

    public IndexLookup(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Iterable<IntPair> options = ChartScreens.timeRangeOptions;
        // Sized from the option collection so the list does not grow while it is filled.
        ArrayList<Integer> values = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(options));
        for (IntPair option : options) {
            values.add(Integer.valueOf(((Number) option.first).intValue()));
        }

        // First option equal to the index, or 12 when none matches
        Iterator<Integer> iterator = values.iterator();
        Integer match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (match.intValue() != index);
        // A match always equals index, so the scan only chooses between index and 12: with option
        // keys 1, 3, 6 and 12, index 6 yields 6 while index 5 yields 12.
        return StateFactory.createIntState(match != null ? match.intValue() : 12);
    }
}
