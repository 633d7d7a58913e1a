// Stand-in for RWidgetHelper (com.ruffian.library.widget), written for this app: a ConstraintLayout with a helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RConstraintLayout extends ConstraintLayout {
    private final RBaseHelper helper = new RBaseHelper(this);

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
