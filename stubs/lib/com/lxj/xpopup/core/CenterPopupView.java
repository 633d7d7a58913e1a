// Stand-in for XPopup (com.lxj.xpopup), written for this app: a popup centred over a dimmed window.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
