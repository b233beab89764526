/*
 * One-argument callback that writes its argument into the state given to the constructor, with
 * kind choosing the expected type and any transform. Kinds 0 to 4, 6, 9, 12, 13 and every kind
 * above 14 store a String as given. Kinds 5 and 10 instead store what r2.k_2.J0 returns for limits
 * 150 and 4000. Kind 7 stores a Boolean, kinds 8 and 11 store a MultipartPart, and kind 14 stores
 * an Integer. Every branch returns V1.p_2.a after its single write.
 */
package app.alerts;

import kotlin.jvm.functions.Function1;

import app.assistant.MultipartPart;

public final class StateSetter implements Function1 {
    public final int kind;
    /**
     * This is the only state touched: invoke writes it once per call and never reads it.
     */
    public final J.g0_2 state;

    public StateSetter(int i, J.g0_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument in any String kind throws ClassCastException. Kinds 0, 6
                // and the default skip the j2.j_2.e check that the other String kinds run first.
                String current = (String) obj;

                this.state.setValue(current);

                return V1.p_2.a;
            case 1:
                String current2 = (String) obj;

                j2.j_2.e("it", current2);

                this.state.setValue(current2);

                return V1.p_2.a;
            case 2:
                String current3 = (String) obj;
                j2.j_2.e("it", current3);

                this.state.setValue(current3);

                return V1.p_2.a;
            case 3:
                String current4 = (String) obj;
                j2.j_2.e("it", current4);

                this.state.setValue(current4);

                return V1.p_2.a;
            case 4:
                String current5 = (String) obj;
                j2.j_2.e("it", current5);

                this.state.setValue(current5);

                return V1.p_2.a;
            case 5:
                String current6 = (String) obj;
                j2.j_2.e("it", current6);

                // The typed text itself is not stored; the state receives the result of J0 called
                // with 150 and that text.
                String next5 = r2.k_2.J0(150, current6);

                this.state.setValue(next5);

                return V1.p_2.a;
            case 6:
                String current7 = (String) obj;
                this.state.setValue(current7);
                return V1.p_2.a;
            case 7:
                Boolean current8 = (Boolean) obj;
                // getClass() throws NullPointerException on a null argument, so a null Boolean
                // never reaches the state.
                current8.getClass();
                this.state.setValue(current8);
                return V1.p_2.a;
            case 8:
                // A null argument passes the cast and is stored as is, because this branch runs no
                // check.
                final MultipartPart current9 = (MultipartPart)obj;
                this.state.setValue(current9);
                return V1.p_2.a;
            case 9:
                final String current10 = (String) obj;

                j2.j_2.e("it", current10);

                this.state.setValue(current10);

                return V1.p_2.a;
            case 10:
                    final String current11 = (String) obj;

                    j2.j_2.e("it", current11);

                    // Same as kind 5, except that 4000 is passed to J0.
                    String next10 = r2.k_2.J0(4000, current11);

                    this.state.setValue(next10);

                    return V1.p_2.a;
            case 11:
                final MultipartPart current12 = (MultipartPart)obj;

                this.state.setValue(current12);

                return V1.p_2.a;
            case 12:
                final String current13 = (String) obj;
                j2.j_2.e("it", current13);
                this.state.setValue(current13);
                return V1.p_2.a;
            case 13:
                final String current14 = (String) obj;
                j2.j_2.e("it", current14);
                this.state.setValue(current14);
                return V1.p_2.a;
            case 14:
                Integer current15 = (Integer) obj;
                // Unboxing throws NullPointerException on null before the write, and the int
                // result itself is discarded.
                current15.intValue();
                this.state.setValue(current15);
                return V1.p_2.a;
            default:
                // Any kind not listed above, such as 15, lands here and stores the String without
                // the j2.j_2.e check.
                String current16 = (String) obj;
                this.state.setValue(current16);
                return V1.p_2.a;


        }
    }
}
