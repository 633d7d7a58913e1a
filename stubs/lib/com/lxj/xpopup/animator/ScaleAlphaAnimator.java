// Stand-in for XPopup (com.lxj.xpopup), written for this app: the popup grows and fades in from its centre.
package com.lxj.xpopup.animator;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        super(targetView, animationDuration, popupAnimation);
    }

    @Override
    public void animateShow() {
        targetView.setAlpha(0f);
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
    }
}
