/*
 * Draws a line chart of values onto a canvas: four horizontal grid lines, a gradient-filled area
 * under the curve, the stroked curve through every point, and an optional highlight marker. Every
 * point position comes from ChartScreens.chartPointOffset with the same min and range, so line,
 * fill and marker line up. Fewer than two values draw nothing.
 */
package app.onboarding;

import util.HashUtils;

import H0.Brush;

import V1.Unit;

import W1.ArrayUtils;
import collections.CollectionUtils;

import b0.OffsetUtils;
import b0.SizeUtils;

import c0.AndroidPath;
import c0.ColorFactory;
import c0.ColorValue;

import e0.DrawScope;
import e0.Stroke;

import j2.Intrinsics;

import o2.IntProgression;
import o2.IntProgressionIterator;

import z1.ColorUtils;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ChartCanvasDrawer implements Function1 {
    public final double[] values;
    /**
     * Used only for the grid lines; the curve and its fill use fillColor.
     */
    public final long lineColor;
    public final long fillColor;
    /**
     * Drawn only when it lies in 0..values.length-1, so -1 or any other out-of-range value
     * disables the marker.
     */
    public final int highlightIndex;
    public final long highlightColor;

    public ChartCanvasDrawer(double[] values, long lineColor, long fillColor, int highlightIndex, long highlightColor) {
        this.values = values;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.highlightIndex = highlightIndex;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope $this$Canvas = (DrawScope) o;
        Intrinsics.checkNotNullParameter("$this$Canvas", $this$Canvas);
        
        // An empty or single-value array cannot form a line, so the canvas is left blank.
        if (values.length >= 2) {
            double min = ArrayUtils.min(values);
            double max = ArrayUtils.max(values);
            double currentRange = max - min;
            Double d = currentRange;
            // A flat series such as {3, 3} gives range 0 and falls back to 1, so chartPointOffset
            // never receives a zero range; a NaN difference also fails the test and falls back.
            if (!(currentRange > 0.0d)) d = null;
            double range = d != null ? d.doubleValue() : 1.0d;
            
            // Horizontal grid lines
            for (int i = 0; i < 4; i++) {
                // i runs 0..3 over thirds of the height, so a 300 px canvas gets lines at 0, 100,
                // 200 and 300, top and bottom edges included.
                float y = (SizeUtils.getHeight($this$Canvas.getSize()) * i) / 3.0f;
                long start = ColorUtils.offsetOf(0.0f, y);
                long end = ColorUtils.offsetOf(SizeUtils.getWidth($this$Canvas.getSize()), y);
                HashUtils.drawLine($this$Canvas, lineColor, start, end, 1.0f, 0, 496);
            }
            
            AndroidPath chartPath = ColorFactory.createPath();
            Iterator iterator = new IntProgression(0, values.length - 1, 1).iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
                int index = ((IntProgressionIterator) iterator).nextInt();
                long pointOffset = ChartScreens.chartPointOffset($this$Canvas, values, min, range, index);
                float pointX = OffsetUtils.getX(pointOffset);
                float pointY = OffsetUtils.getY(pointOffset);
                
                // The first point starts the path; later ones join it with straight segments in
                // index order.
                if (index == 0) {
                    chartPath.internalPath.moveTo(pointX, pointY);
                } else {
                    chartPath.lineTo(pointX, pointY);
                }
            }
            
            // Copies the curve, runs down to the bottom-right and bottom-left corners and closes,
            // giving the area beneath the line.
            AndroidPath fillPath = ColorFactory.createPath();
            fillPath.internalPath.addPath(chartPath.internalPath, OffsetUtils.getX(0L), OffsetUtils.getY(0L));
            fillPath.lineTo(SizeUtils.getWidth($this$Canvas.getSize()), SizeUtils.getHeight($this$Canvas.getSize()));
            fillPath.lineTo(0.0f, SizeUtils.getHeight($this$Canvas.getSize()));
            fillPath.internalPath.close();
            
            // The gradient runs horizontally, from fillColor at 22% alpha on the left to fully
            // transparent on the right.
            Brush fillBrush = Brush.horizontalGradient(CollectionUtils.listOf(new ColorValue(ColorValue.withAlpha(fillColor, 0.22f)), new ColorValue(ColorValue.withAlpha(fillColor, 0.0f))));
            HashUtils.drawPathWithBrush($this$Canvas, fillPath, fillBrush, 0.0f, null, 60);
            // Fill is drawn first so this 2 dp stroke stays on top of it.
            HashUtils.drawStrokedPath($this$Canvas, chartPath, fillColor, new Stroke($this$Canvas.toPx(2), 0.0f, 1, 0, 26), 52);

            if (highlightIndex >= 0 && highlightIndex < values.length) {
                // A vertical guide at half alpha spans the full height through the point, then a 5
                // dp dot marks the point itself.
                long highlightPoint = ChartScreens.chartPointOffset($this$Canvas, values, min, range, highlightIndex);
                HashUtils.drawLine($this$Canvas, ColorValue.withAlpha(highlightColor, 0.5f), ColorUtils.offsetOf(OffsetUtils.getX(highlightPoint), 0.0f), ColorUtils.offsetOf(OffsetUtils.getX(highlightPoint), SizeUtils.getHeight($this$Canvas.getSize())), 1.5f, 0, 496);
                HashUtils.drawCircle($this$Canvas, highlightColor, $this$Canvas.toPx(5), highlightPoint, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
