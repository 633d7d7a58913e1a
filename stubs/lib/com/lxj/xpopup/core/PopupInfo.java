// Stand-in for XPopup (com.lxj.xpopup), written for this app: the options XPopup.Builder sets.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int maxWidth;
}
