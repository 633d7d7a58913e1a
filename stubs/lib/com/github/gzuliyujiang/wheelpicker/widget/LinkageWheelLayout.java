// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: three linked
// wheels (choosing in one refills the ones after it from the provider), with a loading spinner.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

public class LinkageWheelLayout extends FrameLayout {
    public interface OnLinkageSelectedListener {
        void onLinkageSelected(Object first, Object second, Object third);
    }

    private final WheelView firstWheelView, secondWheelView, thirdWheelView;
    private final ProgressBar loadingView;
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        for (WheelView w : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            row.addView(w, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        firstWheelView.listener = (view, position) -> fillSecond();
        secondWheelView.listener = (view, position) -> fillThird();
        thirdWheelView.listener = (view, position) -> selectionChanged();
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    /**
     * Always shows all three wheels and starts each at its first item; AndroidPicker's
     * LinkageWheelLayout instead hides the first or third wheel when the provider's
     * firstLevelVisible or thirdLevelVisible returns false.
     */
    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setData(provider.provideFirstData(), 0);
        fillSecond();
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    private void fillSecond() {
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()), 0);
        fillThird();
    }

    private void fillThird() {
        thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(), secondWheelView.getCurrentPosition()), 0);
        selectionChanged();
    }

    private void selectionChanged() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }
}
