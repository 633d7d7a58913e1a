// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: an axis: labels at labelCount
// rounded steps (no finer than granularity when that is enabled), grid lines and the axis line.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawAxisLine = true, drawLabels = true, granularityEnabled;
    private DashPathEffect gridDashPathEffect;
    private int gridColor = 0xFFA0A0A0, labelCount = 6;
    private float axisMinimum = Float.NaN, granularity = 1f;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    /** NaN (the default) lets the data decide. */
    public float getAxisMinimum() {
        // MPAndroidChart returns the computed minimum here once data is set; in this stub the
        // value stays NaN until setAxisMinimum, and LineChart.range tests for that.
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        // Clamped only from below; MPAndroidChart also caps the label count at 25.
        this.labelCount = Math.max(2, labelCount);
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }
}
