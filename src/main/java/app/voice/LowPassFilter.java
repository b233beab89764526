/*
 * Second-order recursive filter over 16-bit PCM blocks: the constructor fixes five coefficients
 * once, and process filters 512 samples in place, keeping the last two inputs and outputs between
 * calls so consecutive blocks of one stream join without a break.
 */
package app.voice;

public final class LowPassFilter {
    public final double a1;
    public final double a2;
    public final double b0;
    public final double b1;
    public final double b2;
    public double inputPrev1;
    public double inputPrev2;
    public double outputPrev1;
    public double outputPrev2;

    public LowPassFilter() {
        // angular frequency of 120 Hz at a 16 kHz sample rate
        double w0 = 753.9822368615503 / 16000;
        // Dividing by 1.414 gives a Q of about 0.707. The numerator coefficients sum to zero (b0 ≈
        // 0.967, b1 ≈ -1.934, b2 = b0), so a constant input decays to zero output while higher
        // frequencies pass.
        double alpha = Math.sin(w0) / 1.414;
        double cosW0 = Math.cos(w0);
        double denom = 1 + alpha;
        this.b0 = ((1 + cosW0) / 2) / denom;
        this.b1 = (-(1 + cosW0)) / denom;
        this.b2 = this.b0;
        this.a1 = (-2 * cosW0) / denom;
        this.a2 = (1 - alpha) / denom;
    }

    /**
     * Processes exactly 512 samples, so both arrays need at least 512 entries; the filter state
     * carries over, so calls must follow stream order and one instance serves one stream.
     */
    public final void process(short[] buffer, float[] floatOut) {
        int bufferSize = 512;
        for (int i = 0; i < bufferSize; i++) {
            // Samples are scaled into [-1, 1): 16384 becomes 0.5.
            double x = buffer[i] / 32768.0d;
            double y = ((((this.b0 * x) + (this.b1 * this.inputPrev1)) + (this.b2 * this.inputPrev2)) - (this.a1 * this.outputPrev1)) - (this.a2 * this.outputPrev2);
            this.inputPrev2 = this.inputPrev1;
            this.inputPrev1 = x;
            this.outputPrev2 = this.outputPrev1;
            this.outputPrev1 = y;
            floatOut[i] = (float) y;
            // The float array gets the unscaled output; the short array gets it rescaled by 32767
            // and passed to l2.a_2.F with -32768 and 32767 before narrowing.
            buffer[i] = (short) (int) l2.a_2.F(y * 32767, -32768.0d, 32767.0d);
        }
    }
}
