// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: one wheel of
// options, starting on the default value when it is among them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.List;

public class OptionWheelLayout extends FrameLayout {
    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, Object item);
    }

    private final WheelView wheelView;
    private Object defaultValue;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        wheelView.listener = (view, position) -> {
            if (onOptionSelectedListener != null) onOptionSelectedListener.onOptionSelected(position, view.getCurrentItem());
        };
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        wheelView.setData(data, data.indexOf(defaultValue));
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object value) {
        defaultValue = value;
        int position = wheelView.data.indexOf(value);
        if (position >= 0) wheelView.select(position, false);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }
}
