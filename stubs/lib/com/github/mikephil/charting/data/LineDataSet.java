// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: one line, its points in x order.
// Highlighting is stored only (the chart has no touch handling).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    /**
     * MPAndroidChart's STEPPED and CUBIC_BEZIER modes are missing.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> values;
    private final String label;
    private int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF;
    private float circleRadius = 4f;
    private boolean drawCircles = true, drawCircleHole = true, highlightEnabled = true;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        // The list is kept as given: unlike MPAndroidChart, a null list is not replaced by an
        // empty one, so addEntry would throw and so would drawing.
        this.values = values;
        this.label = label;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    public void addEntry(Entry e) {
        values.add(e);
    }

    /** Nothing to recalculate: the chart reads the bounds from the values when it draws. */
    public void notifyDataSetChanged() {
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** In dp. */
    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }
}
