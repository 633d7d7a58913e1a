// Stand-in for XPopup (com.lxj.xpopup), written for this app: a popup right below popupInfo.atView,
// dimming only the part of the window below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutPopup(LayoutParams params) {
        if (popupInfo.atView == null) super.layoutPopup(params);
        else params.gravity = Gravity.TOP;
    }

    @Override
    protected void positionAt(Rect anchor) {
        implView.setY(anchor.bottom);
        if (shadowTop != anchor.bottom) {
            shadowTop = anchor.bottom;
            invalidate();
        }
    }
}
