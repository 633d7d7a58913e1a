// Stand-in for RWidgetHelper (com.ruffian.library.widget), written for this app: a EditText with a helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class REditText extends EditText {
    private final RTextViewHelper helper = new RTextViewHelper(this);

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
