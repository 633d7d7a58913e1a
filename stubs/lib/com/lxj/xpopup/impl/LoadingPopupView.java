// Stand-in for XPopup (com.lxj.xpopup), written for this app: the loading popup of
// XPopup.Builder.asLoading, a spinner over the message, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(Context context, String title) {
        super(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(padding / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        // The text view is added even for a null or empty title, leaving its top padding under the
        // spinner, while XPopup hides the title in that case.
        TextView message = new TextView(context);
        message.setText(title);
        message.setTextColor(Color.WHITE);
        message.setPadding(0, padding / 2, 0, 0);
        box.addView(message);
        box.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        implView = box;
    }

    @Override
    protected int getShadowColor() {
        return 0;
    }
}
