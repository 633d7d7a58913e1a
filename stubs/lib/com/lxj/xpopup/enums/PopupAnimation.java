// Stand-in for XPopup (com.lxj.xpopup), written for this app.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
