// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: the lines of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();
    private boolean drawValues = true;

    public void addDataSet(ILineDataSet d) {
        dataSets.add(d);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet d : dataSets) n += d.getValues().size();
        return n;
    }

    /** Draw each point's y value above it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Nothing to recalculate: the chart reads the bounds from the values when it draws. */
    public void notifyDataChanged() {
    }
}
