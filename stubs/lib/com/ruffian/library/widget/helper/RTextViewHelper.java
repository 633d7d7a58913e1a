// Stand-in for RWidgetHelper (com.ruffian.library.widget), written for this app: RBaseHelper plus icons
// shown as the TextView's compound drawables.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {
    private Drawable iconNormalLeft;

    public RTextViewHelper(TextView view) {
        super(view);
    }

    public Drawable getIconNormalLeft() {
        return iconNormalLeft;
    }

    public void setIconNormalLeft(Drawable icon) {
        iconNormalLeft = icon;
        setIcon(0, icon);
    }

    public void setIconNormalRight(Drawable icon) {
        setIcon(2, icon);
    }

    /**
     * Icons keep their intrinsic size here, while RWidgetHelper can also apply an icon width and
     * height.
     */
    private void setIcon(int index, Drawable icon) {
        TextView textView = (TextView) view;
        Drawable[] icons = textView.getCompoundDrawables();
        icons[index] = icon;
        textView.setCompoundDrawablesWithIntrinsicBounds(icons[0], icons[1], icons[2], icons[3]);
    }
}
