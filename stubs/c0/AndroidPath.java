// Stand-in for Compose's AndroidPath (a wrapper over android.graphics.Path) under the name
// c0.AndroidPath; graphics.PathWrapper extends it.
package c0;

import android.graphics.Path;

public class AndroidPath {
    /** The real path; it counts the points added to it for the draw notes. */
    public final Path internalPath = new Points();

    public final void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }

    public final int pointCount() {
        return ((Points) internalPath).count;
    }

    /** An android.graphics.Path that counts its points (moves, lines, curve ends, added paths). */
    static final class Points extends Path {
        int count;

        @Override
        public void moveTo(float x, float y) {
            super.moveTo(x, y);
            count++;
        }

        @Override
        public void lineTo(float x, float y) {
            super.lineTo(x, y);
            count++;
        }

        @Override
        public void rLineTo(float dx, float dy) {
            super.rLineTo(dx, dy);
            count++;
        }

        @Override
        public void quadTo(float x1, float y1, float x2, float y2) {
            super.quadTo(x1, y1, x2, y2);
            count++;
        }

        @Override
        public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super.cubicTo(x1, y1, x2, y2, x3, y3);
            count++;
        }

        @Override
        public void addPath(Path src, float dx, float dy) {
            super.addPath(src, dx, dy);
            count += src instanceof Points ? ((Points) src).count : 0;
        }

        @Override
        public void addPath(Path src) {
            super.addPath(src);
            count += src instanceof Points ? ((Points) src).count : 0;
        }

        @Override
        public void reset() {
            super.reset();
            count = 0;
        }
    }
}
