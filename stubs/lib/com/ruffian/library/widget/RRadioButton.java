// Stand-in for RWidgetHelper (com.ruffian.library.widget), written for this app: a RadioButton with a helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class RRadioButton extends RadioButton {
    private final RTextViewHelper helper = new RTextViewHelper(this);

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
