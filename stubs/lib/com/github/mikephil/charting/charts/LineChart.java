// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: draws each data set
// as a line in its colour over the data's x/y range, with axis labels, grid lines and a legend, or the
// no-data text when there are no points. No zoom or pan: the whole range is always shown.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Locale;

public class LineChart extends View {
    /** getPaint: the paint of the no-data text. */
    public static final int PAINT_INFO = 7;

    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG), paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    /**
     * Held only so callers can configure it: onDraw never draws a description, while
     * MPAndroidChart draws the enabled description text in a corner of the chart.
     */
    private final Description description = new Description();
    private final float dp;
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground = true, drawBorders;
    private float extraBottomOffset, phaseY = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(12 * dp);
        infoPaint.setColor(0xFFF7BD47);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Grows the lines up from the bottom of the y range. */
    public void animateY(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Ignored, like the three drag and scale setters after it, since this stub has no touch
     * handling; in MPAndroidChart these turn pinch-zoom and drag on each axis on or off.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDragXEnabled(boolean enabled) {
    }

    public void setDragYEnabled(boolean enabled) {
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** In dp. */
    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Nothing to recalculate: the bounds are read from the values when drawing. */
    public void notifyDataSetChanged() {
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() == 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, (getHeight() - infoPaint.ascent()) / 2f, infoPaint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only one y axis is drawn: the left one, unless it is disabled and the right one is
        // enabled. MPAndroidChart draws each enabled y axis, and both are enabled by default.
        YAxis yAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float[] yr = range(yAxis, yMin, yMax), xr = range(xAxis, xMin, xMax);
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled(), xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean legendOut = legend.isEnabled() && !legend.isDrawInsideEnabled();
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;

        // plot area: room for the labels and the legend
        paint.setTextSize(yAxis.getTextSize() * dp);
        float yLabelW = Math.max(paint.measureText(label(yr[0], yr[2])), paint.measureText(label(yr[1], yr[2])));
        float yRoom = yAxis.isEnabled() && yAxis.isDrawLabelsEnabled() ? yLabelW + yAxis.getXOffset() * dp : 0;
        paint.setTextSize(xAxis.getTextSize() * dp);
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelW = Math.max(paint.measureText(label(xr[0], xr[2])), paint.measureText(label(xr[1], xr[2])));
        float xRoom = xLabels ? (float) (Math.abs(xLabelW * Math.sin(angle)) + Math.abs(paint.getTextSize() * Math.cos(angle))) + xAxis.getYOffset() * dp : 0;
        paint.setTextSize(legend.getTextSize() * dp);
        float legendH = paint.getTextSize() * 2, legendRoom = legendOut ? legendH : 0;
        float pad = 8 * dp;
        RectF c = new RectF(pad + (yAxis == axisLeft ? yRoom : 0), pad + (xTop ? xRoom : 0) + (legendTop ? legendRoom : 0),
                getWidth() - pad - (yAxis == axisRight ? yRoom : 0),
                getHeight() - pad - (xTop ? 0 : xRoom) - (legendTop ? 0 : legendRoom) - extraBottomOffset * dp);
        if (c.width() <= 0 || c.height() <= 0) return;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, paint);
        }
        // y axis: grid lines, labels and the axis line
        paint.setTextSize(yAxis.getTextSize() * dp);
        paint.setTextAlign(yAxis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v = yr[0]; v <= yr[1] + yr[2] / 2; v += yr[2]) {
            float y = c.bottom - (v - yr[0]) / (yr[1] - yr[0]) * c.height();
            if (yAxis.isEnabled() && yAxis.isDrawGridLinesEnabled()) line(canvas, yAxis, true, c.left, y, c.right, y);
            if (yRoom > 0) {
                text(canvas, yAxis, label(v, yr[2]), yAxis == axisLeft ? c.left - yAxis.getXOffset() * dp : c.right + yAxis.getXOffset() * dp, y - (paint.ascent() + paint.descent()) / 2);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawAxisLineEnabled()) {
            float x = yAxis == axisLeft ? c.left : c.right;
            line(canvas, yAxis, false, x, c.top, x, c.bottom);
        }
        // x axis
        paint.setTextSize(xAxis.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = xr[0]; v <= xr[1] + xr[2] / 2; v += xr[2]) {
            float x = c.left + (v - xr[0]) / (xr[1] - xr[0]) * c.width();
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) line(canvas, xAxis, true, x, c.top, x, c.bottom);
            if (xLabels) {
                float y = xTop ? c.top - xAxis.getYOffset() * dp : c.bottom + xAxis.getYOffset() * dp - paint.ascent();
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                text(canvas, xAxis, label(v, xr[2]), x, y);
                canvas.restore();
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xTop ? c.top : c.bottom;
            line(canvas, xAxis, false, c.left, y, c.right, y);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF000000);
            canvas.drawRect(c, paint);
        }
        // the lines
        canvas.save();
        canvas.clipRect(c.left - 4 * dp, c.top - 4 * dp, c.right + 4 * dp, c.bottom + 4 * dp);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            float px = 0, py = 0;
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                float x = c.left + (e.getX() - xr[0]) / (xr[1] - xr[0]) * c.width();
                float y = c.bottom - (e.getY() - yr[0]) * phaseY / (yr[1] - yr[0]) * c.height();
                if (i == 0) path.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
                else path.lineTo(x, y);
                px = x;
                py = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(9 * dp);
            for (Entry e : set.getValues()) {
                float x = c.left + (e.getX() - xr[0]) / (xr[1] - xr[0]) * c.width();
                float y = c.bottom - (e.getY() - yr[0]) * phaseY / (yr[1] - yr[0]) * c.height();
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, set.getCircleRadius() * dp, paint);
                    paint.setColor(0xFFFFFFFF);
                    if (set.isDrawCircleHoleEnabled()) canvas.drawCircle(x, y, set.getCircleRadius() * dp / 2, paint);
                }
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawText(String.valueOf(e.getY()), x, y - 4 * dp, paint);
                }
            }
        }
        canvas.restore();
        if (legend.isEnabled()) {
            float top = legend.isDrawInsideEnabled() ? (legendTop ? c.top : c.bottom - legendH) : (legendTop ? pad : getHeight() - pad - legendH);
            drawLegend(canvas, c, top);
        }
    }

    /** {axis min, axis max, label step} over [min, max]: labelCount rounded steps from a custom or rounded minimum. */
    private static float[] range(AxisBase axis, float min, float max) {
        // No extra room is added above or below the data, unlike MPAndroidChart's y axis, which
        // pads the range by a percentage by default; here the range is just widened to whole label
        // steps.
        if (!Float.isNaN(axis.getAxisMinimum())) min = axis.getAxisMinimum();
        if (max <= min) max = min + 1;
        double raw = (max - min) / (axis.getLabelCount() - 1);
        double mag = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / mag;
        float step = (float) ((f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * mag);
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        float lo = Float.isNaN(axis.getAxisMinimum()) ? (float) Math.floor(min / step) * step : min;
        return new float[]{lo, Math.max(lo + step, (float) Math.ceil(max / step) * step), step};
    }

    private static String label(float v, float step) {
        int decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.ROOT, "%." + decimals + "f", v);
    }

    private void text(Canvas canvas, AxisBase axis, String s, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        canvas.drawText(s, x, y, paint);
    }

    private void line(Canvas canvas, AxisBase axis, boolean grid, float x0, float y0, float x1, float y1) {
        paint.setStrokeWidth(dp);
        // Axis lines also take the grid colour, while MPAndroidChart keeps a separate axis line
        // colour.
        paint.setColor(axis.getGridColor());
        paint.setPathEffect(grid ? axis.getGridDashPathEffect() : null);
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setPathEffect(null);
    }

    private void drawLegend(Canvas canvas, RectF c, float top) {
        paint.setTextSize(legend.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float form = paint.getTextSize() * 0.8f, gap = paint.getTextSize() / 2, width = 0;
        for (ILineDataSet set : data.getDataSets()) width += form + 3 * gap + paint.measureText(set.getLabel());
        Legend.LegendHorizontalAlignment align = legend.getHorizontalAlignment();
        float x = align == Legend.LegendHorizontalAlignment.LEFT ? c.left
                : align == Legend.LegendHorizontalAlignment.RIGHT ? c.right - width : (getWidth() - width) / 2;
        float cy = top + paint.getTextSize();
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, cy, form / 2, paint);
            else canvas.drawRect(x, cy - form / 2, x + form, cy + form / 2, paint);
            x += form + gap;
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, cy - (paint.ascent() + paint.descent()) / 2, paint);
            x += paint.measureText(set.getLabel()) + 2 * gap;
        }
    }
}
