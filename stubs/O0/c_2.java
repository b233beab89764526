// Stand-in for Compose's DensityImpl (density, fontScale) under the name O0.c_2; the one class
// behind every Density name.
package O0;

public final class c_2 implements b_2, unit.Density, unit.DensitySpec {
    public final float d;
    public final float e;

    public c_2(float density, float fontScale) {
        this.d = density;
        this.e = fontScale;
    }

    @Override
    public float c() {
        return d;
    }

    @Override
    public float n() {
        return e;
    }

    @Override
    public float getFontScale() {
        return e;
    }

    @Override
    public float spToPx(long sp) {
        return unit.TextUnits.value(sp) * e * d;
    }

    @Override
    public long toSpUnit(float px) {
        return unit.TextUnits.pack(unit.TextUnits.SP, px / (e * d));
    }
}
