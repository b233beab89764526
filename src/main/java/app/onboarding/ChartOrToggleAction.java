/*
 * Serves as one of two callbacks, picked by the constructor. The double[] constructor draws the
 * values as a polyline scaled to fill the canvas and hands the path, $thin and a Stroke to
 * HashUtils.drawPath. The MutableState constructor adds or removes $thin in the set held by that
 * state, depending on the Boolean it receives. Both modes share the $nums slot, whose runtime type
 * must match the mode, and both return Unit.
 */
package app.onboarding;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import collections.ArrayUtils;
import collections.MapBuilder;
import collections.SetUtils;
import drawing.DrawScope;
import drawing.Stroke;
import geometry.SizeMath;
import graphics.ColorFactory;
import graphics.PathWrapper;
import j2.Intrinsics;
import runtime.MutableState;
import stdlib.Unit;
import util.HashUtils;

// Mode 0 draws the line chart of $nums; otherwise it toggles $thin in the selected set.
public final class ChartOrToggleAction implements Function1 {
    /**
     * Only the constructors set this: 0 for the chart and 1 for the toggle. Any value other than 0
     * takes the toggle branch.
     */
    public final int $mult;
    public final long $thin;
    public final Object $nums;

    public ChartOrToggleAction(long thin, MutableState nums) {
        this.$mult = 1;
        this.$thin = thin;
        this.$nums = nums;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object nums = this.$nums;
        switch (this.$mult) {
            case 0:
                {
                    DrawScope canvas = (DrawScope) obj;
                    Intrinsics.e("$this$Canvas", canvas);
                    double[] values = (double[]) nums;
                    double min = ArrayUtils.min(values);
                    double span = ArrayUtils.max(values) - min;
                    Double positiveSpan = span;
                    // A span that is zero or NaN falls back to a divisor of 1. Equal values then
                    // all map to y equal to the full height instead of dividing by zero.
                    if (!(span > 0.0)) {
                        positiveSpan = null;
                    }
                    double divisor = positiveSpan != null ? positiveSpan.doubleValue() : 1.0;
                    PathWrapper path = ColorFactory.newPath();
                    int index = 0;
                    for (double value : values) {
                        int next = index + 1;
                        // Points are spread evenly across the width and flipped vertically, so the
                        // largest value sits at y 0. For [2, 4, 6] the divisor is 4, so the points
                        // land at x 0, w/2, w with y h, h/2, 0.
                        float x = SizeMath.width(canvas.f()) * index / (values.length - 1);
                        float y = (float) ((1 - (value - min) / divisor) * SizeMath.height(canvas.f()));
                        if (index == 0) {
                            path.path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                        index = next;
                    }
                    Stroke stroke = new Stroke(canvas.G(2), 0.0F, 1, 0, 26);
                    HashUtils.drawPath(canvas, path, this.$thin, stroke, 52);
                    return unit;
                }
            default:
                {
                    boolean checked = (Boolean) obj;
                    MutableState next = (MutableState) nums;
                    long id = this.$thin;
                    AbstractCollection collection;
                    // The current set is copied into a new LinkedHashSet and the id is appended,
                    // rather than changing the set in place, so setValue receives a different
                    // object. An id already present leaves the copy's contents unchanged.
                    if (checked) {
                        Set value = (Set) next.getValue();
                        Long boxedId = id;
                        Intrinsics.e("<this>", value);
                        collection = new LinkedHashSet<>(MapBuilder.capacity(value.size() + 1));
                        collection.addAll((Collection) value);
                        collection.add(boxedId);
                    } else {
                        collection = SetUtils.minus((Set) next.getValue(), id);
                    }
                    next.setValue(collection);
                    return unit;
                }
        }
    }

    public ChartOrToggleAction(double[] nums, long thin) {
        this.$mult = 0;
        this.$nums = nums;
        this.$thin = thin;
    }
}
