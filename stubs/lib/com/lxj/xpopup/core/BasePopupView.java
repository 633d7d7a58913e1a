// Stand-in for XPopup (com.lxj.xpopup), written for this app: a popup shown in its own full-window
// Dialog over the activity. The first show() inflates getImplLayoutId() and calls onCreate();
// dismiss() (also by back press or a touch outside, if allowed) closes it and calls onDismiss().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View implView;
    /** Where the dimmed shadow starts (below the anchor for a part-shadow popup). */
    protected int shadowTop;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return implView;
    }

    public int getAnimationDuration() {
        return 300;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Places the popup in the full-window container; centred unless a subclass says otherwise. */
    protected void layoutPopup(LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    /** Moves the popup next to the anchor view (popups attached to popupInfo.atView). */
    protected void positionAt(Rect anchor) {
    }

    protected int getShadowColor() {
        return 0x7f000000;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            if (implView == null) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            }
            addView(implView);
            onCreate();
        }
        LayoutParams params = (LayoutParams) implView.getLayoutParams();
        // Only a fixed layout width above maxWidth is cut here; WRAP_CONTENT and MATCH_PARENT are
        // negative and pass unchanged, while XPopup applies maxWidth to the popup's measured size.
        if (popupInfo.maxWidth > 0 && params.width > popupInfo.maxWidth) params.width = popupInfo.maxWidth;
        layoutPopup(params);
        implView.setLayoutParams(params);
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void dismiss() {
                    boolean wasShowing = isShowing();
                    super.dismiss();
                    if (wasShowing) BasePopupView.this.onDismiss();
                }
            };
            dialog.setContentView(this);
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.getWindow().setSoftInputMode(popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.show();
        PopupAnimator animator = getPopupAnimator();
        // Only an animator returned by getPopupAnimator runs, and nothing animates the dismiss;
        // XPopup also picks a default show animation by popup type and animates the popup out
        // before dismissing it.
        if (animator != null) animator.animateShow();
        return this;
    }

    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (implView == null || anchor == null) return;
        int[] at = new int[2];
        int[] own = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(own);
        int x = at[0] - own[0];
        int y = at[1] - own[1];
        positionAt(new Rect(x, y, x + anchor.getWidth(), y + anchor.getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, shadowTop, getWidth(), getHeight());
        canvas.drawColor(getShadowColor());
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect bounds = new Rect();
            implView.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
