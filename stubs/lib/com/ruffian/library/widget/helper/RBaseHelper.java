// Stand-in for RWidgetHelper (com.ruffian.library.widget), written for this app: keeps corner radii and
// the normal background colour and shows them as a GradientDrawable background.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {
    protected final View view;
    private final float[] radii = new float[8];
    private GradientDrawable background;

    public RBaseHelper(View view) {
        this.view = view;
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        background();
        setRadius(0, topLeft);
        setRadius(2, topRight);
        setRadius(4, bottomRight);
        setRadius(6, bottomLeft);
        background.setCornerRadii(radii.clone());
    }

    public void setCornerRadiusTopLeft(float radius) {
        background();
        setRadius(0, radius);
        background.setCornerRadii(radii.clone());
    }

    public void setCornerRadiusTopRight(float radius) {
        background();
        setRadius(2, radius);
        background.setCornerRadii(radii.clone());
    }

    /**
     * Only the normal-state colour is kept, in one plain GradientDrawable, while RWidgetHelper
     * builds a state list so that pressed, checked and disabled colours can also apply.
     */
    public void setBackgroundColorNormal(int color) {
        background().setColor(color);
    }

    private void setRadius(int index, float radius) {
        radii[index] = radius;
        radii[index + 1] = radius;
    }

    // The first use takes over the view's own background: its colour, or its shape and radii.
    private GradientDrawable background() {
        if (background == null) {
            Drawable old = view.getBackground();
            if (old instanceof GradientDrawable) {
                background = (GradientDrawable) old.mutate();
                float[] own = background.getCornerRadii();
                if (own != null) System.arraycopy(own, 0, radii, 0, 8);
                else java.util.Arrays.fill(radii, background.getCornerRadius());
            } else {
                background = new GradientDrawable();
                if (old instanceof ColorDrawable) background.setColor(((ColorDrawable) old).getColor());
            }
            view.setBackground(background);
        }
        return background;
    }
}
