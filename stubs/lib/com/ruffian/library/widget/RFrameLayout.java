// Stand-in for RWidgetHelper (com.ruffian.library.widget), written for this app: a FrameLayout with a helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {
    private final RBaseHelper helper = new RBaseHelper(this);

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
