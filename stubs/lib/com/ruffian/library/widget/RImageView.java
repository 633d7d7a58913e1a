// Stand-in for RWidgetHelper (com.ruffian.library.widget), written for this app: a ImageView with a helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends ImageView {
    private final RBaseHelper helper = new RBaseHelper(this);

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
