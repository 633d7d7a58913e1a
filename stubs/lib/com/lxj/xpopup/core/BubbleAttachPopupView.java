// Stand-in for XPopup (com.lxj.xpopup), written for this app: a popup next to popupInfo.atView (below it,
// or above it when there is no room below), without a shadow.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutPopup(LayoutParams params) {
        if (popupInfo.atView == null) super.layoutPopup(params);
        else params.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void positionAt(Rect anchor) {
        int width = implView.getWidth();
        int height = implView.getHeight();
        implView.setX(Math.max(0, Math.min(anchor.centerX() - width / 2, getWidth() - width)));
        implView.setY(anchor.bottom + height <= getHeight() ? anchor.bottom : Math.max(0, anchor.top - height));
    }

    @Override
    protected int getShadowColor() {
        return 0;
    }
}
