// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: wheels for year,
// month, day, hour and minute, each limited so the date stays within the range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatimeWheelLayout extends LinearLayout {
    private final WheelView[] wheels = new WheelView[5];
    private final int[] selected = new int[5];
    private int[] start, end;

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            int level = i;
            wheels[i] = new WheelView(context);
            wheels[i].listener = (view, position) -> {
                selected[level] = (Integer) view.getCurrentItem();
                refresh(level + 1);
            };
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** 0 shows year, month and day; a negative mode hides them. */
    public void setDateMode(int dateMode) {
        for (int i = 0; i < 3; i++) wheels[i].setVisibility(dateMode < 0 ? GONE : VISIBLE);
    }

    /** 0 shows the hour (0-23) and minute; a negative mode hides them. */
    public void setTimeMode(int timeMode) {
        for (int i = 3; i < 5; i++) wheels[i].setVisibility(timeMode < 0 ? GONE : VISIBLE);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        start = fields(startValue);
        end = fields(endValue);
        System.arraycopy(fields(defaultValue), 0, selected, 0, 5);
        refresh(0);
    }

    public int getSelectedYear() {
        return selected[0];
    }

    public int getSelectedMonth() {
        return selected[1];
    }

    public int getSelectedDay() {
        return selected[2];
    }

    public int getSelectedHour() {
        return selected[3];
    }

    public int getSelectedMinute() {
        return selected[4];
    }

    private static int[] fields(DatimeEntity e) {
        return new int[]{e.year, e.month, e.day, e.hour, e.minute};
    }

    /** Refills the wheels from level on: each is bounded by start/end only while the levels above equal them. */
    private void refresh(int from) {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 5; i++) {
            if (i >= from) {
                int lo = atStart ? start[i] : (i == 1 || i == 2) ? 1 : 0;
                int hi = atEnd ? end[i] : i == 1 ? 12 : i == 2 ? daysInMonth(selected[0], selected[1]) : i == 3 ? 23 : 59;
                selected[i] = Math.max(lo, Math.min(hi, selected[i]));
                List<Integer> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) items.add(v);
                wheels[i].setData(items, selected[i] - lo);
            }
            atStart &= selected[i] == start[i];
            atEnd &= selected[i] == end[i];
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
