// Stand-in for XPopup (com.lxj.xpopup), written for this app: a popup at the bottom of a dimmed window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutPopup(LayoutParams params) {
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
