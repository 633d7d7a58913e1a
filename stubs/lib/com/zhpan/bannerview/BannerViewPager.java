// Stand-in for BannerViewPager (com.zhpan.bannerview), written for this app: a ViewPager2 showing the
// adapter's pages, with a dot indicator drawn at the bottom centre. No auto-loop.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private Lifecycle lifecycleRegistry;
    private OnPageClickListener onPageClickListener;
    private int indicatorStyle, normalColor = 0x88FFFFFF, checkedColor = 0xFFFFFFFF;
    private int normalRadius, checkedRadius;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        normalRadius = checkedRadius = Math.round(3 * d);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    /** The slide animation of the indicator is not modelled: it jumps to the selected page. */
    public void setIndicatorSlideMode(int mode) {
    }

    /** 4 draws the checked page as a rounded bar 2*checkedRadius wide; any other value draws circles. */
    public void setIndicatorStyle(int style) {
        // In BannerViewPager, 2 is the dash style and 4 the round-rect style. Here 2 is drawn as
        // circles, like every value but 4.
        indicatorStyle = style;
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public Lifecycle getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    public void setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        // This only stores the Lifecycle, whereas BannerViewPager proper adds itself as an
        // observer to pause and resume its auto-loop.
        this.lifecycleRegistry = lifecycleRegistry;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    public void create() {
        adapter.pageClickListener = onPageClickListener;
        viewPager.setAdapter(adapter);
    }

    public void refreshData(List<T> list) {
        adapter.mList.clear();
        adapter.mList.addAll(list);
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) return;
        boolean bar = indicatorStyle == 4;
        int gap = normalRadius * 2;
        int checkedW = bar ? checkedRadius * 2 : normalRadius * 2;
        int total = (count - 1) * (normalRadius * 2 + gap) + checkedW;
        float x = (getWidth() - total) / 2f, cy = getHeight() - normalRadius * 4f;
        for (int i = 0; i < count; i++) {
            boolean checked = i == viewPager.getCurrentItem();
            paint.setColor(checked ? checkedColor : normalColor);
            float w = checked ? checkedW : normalRadius * 2;
            canvas.drawRoundRect(x, cy - normalRadius, x + w, cy + normalRadius, normalRadius, normalRadius, paint);
            x += w + gap;
        }
    }
}
