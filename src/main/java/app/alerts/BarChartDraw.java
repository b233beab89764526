package app.alerts;

import app.logic.RateHelpers;
import app.onboarding.AppColors;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BarChartDraw implements Function1 {

    public final ArrayList values;

    public final double maxValue;

    public BarChartDraw(ArrayList values, double maxValue) {
        this.values = values;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.d_2 drawScope = (e0.d_2) obj;
        j2.j_2.e("$this$Canvas", drawScope);
        // The b0.f_2.d extent is split into equal slots, one per value; for example 300 over 10
        // values gives slots of 30.
        float slotWidth = b0.f_2.d(drawScope.f()) / this.values.size();
        int index = 0;
        for (Object value : this.values) {
            int nextIndex = index + 1;
            if (index < 0) {
                W1.p_2.f0();
                throw null;
            }
            // maxValue is the divisor for every bar; the caller in this package passes 1.0
            // whenever no positive maximum exists.
            double amount = ((Number) value).doubleValue();
            // Bar height scaled to the largest value; non-zero values get at least 2px
            float barHeight = RateHelpers.coerceAtLeast((float) (b0.f_2.b(drawScope.f()) * amount / this.maxValue), amount > 0.0d ? 2.0f : 0.0f);
            // Each bar starts 15% into its slot and spans 70% of it; with slot 30 and index 2 it
            // starts at 4.5 + 60 = 64.5 and is 21 wide.
            B.r_2.w(drawScope, AppColors.colorError, z1.u_2.e(0.15f * slotWidth + index * slotWidth, b0.f_2.b(drawScope.f()) - barHeight), l0.c_2.l(0.7f * slotWidth, barHeight), RateHelpers.cornerRadius(3.0f, 3.0f), null, 240);
            index = nextIndex;
        }
        return V1.p_2.a;
    }
}
