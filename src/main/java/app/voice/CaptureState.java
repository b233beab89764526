/*
 * Three capture phases, None, Start and End, in declaration order.
 */
package app.voice;

public enum CaptureState {
    None,
    Start,
    End
}
