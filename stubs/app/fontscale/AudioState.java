// Stand-in for Compose's font-scale converter interface (sp to dp and back) under the name app.fontscale.AudioState.
package app.fontscale;

public interface AudioState {
    float spToDp(float sp);

    float dpToSp(float dp);
}
