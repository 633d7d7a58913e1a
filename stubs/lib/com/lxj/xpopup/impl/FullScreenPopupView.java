// Stand-in for XPopup (com.lxj.xpopup), written for this app: a popup filling the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutPopup(LayoutParams params) {
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getShadowColor() {
        return 0;
    }
}
