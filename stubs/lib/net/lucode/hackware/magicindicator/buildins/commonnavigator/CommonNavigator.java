// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this app: a row of the
// adapter's titles (sharing the width in adjust mode, else scrolling to follow the page) with the
// adapter's indicator over it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private static final int MATCH = LayoutParams.MATCH_PARENT, WRAP = LayoutParams.WRAP_CONTENT;
    private boolean adjustMode;
    private CommonNavigatorAdapter adapter;
    private LinearLayout titles;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private int current, scrollState;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /** Builds the titles and indicator from the adapter (set adjustMode first). */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Titles are built only here, because this stub's adapter has no notifyDataSetChanged, so
        // a changed count needs a new setAdapter call. In MagicIndicator, the adapter's
        // notifyDataSetChanged rebuilds them instead.
        this.adapter = adapter;
        removeAllViews();
        scrollView = null;
        Context c = getContext();
        FrameLayout content = new FrameLayout(c);
        titles = new LinearLayout(c);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = (View) adapter.getTitleView(c, i);
            titles.addView(v, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f) : new LinearLayout.LayoutParams(WRAP, MATCH));
            views.add(v);
        }
        content.addView(titles, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        indicator = adapter.getIndicator(c);
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(MATCH, MATCH));
            indicator.onPositionDataProvide(views);
        }
        if (adjustMode) {
            addView(content, new LayoutParams(MATCH, MATCH));
        } else {
            scrollView = new HorizontalScrollView(c);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(content, new LayoutParams(WRAP, MATCH));
            addView(scrollView, new LayoutParams(MATCH, MATCH));
        }
        onPageSelected(current);
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return titles == null ? null : (IPagerTitleView) titles.getChildAt(index);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles == null) return;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            // leftToRight is always true here, whereas MagicIndicator's navigator passes the
            // actual scroll direction, so title effects that depend on direction only ever see
            // one.
            if (i == position + 1) t.onEnter(i, n, positionOffset, true);
            else t.onLeave(i, n, i == position ? positionOffset : 1f, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scrollToTitle(position, positionOffset);
    }

    public void onPageSelected(int position) {
        current = position;
        if (titles == null) return;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) t.onSelected(i, n);
            else t.onDeselected(i, n);
        }
        // no page scroll follows (a programmatic selection): settle the titles and indicator here
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) onPageScrolled(position, 0f, 0);
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) scrollToTitle(current, 0f);
    }

    private void scrollToTitle(int position, float offset) {
        int n = titles.getChildCount();
        if (scrollView == null || position >= n) return;
        View a = titles.getChildAt(position), b = titles.getChildAt(Math.min(position + 1, n - 1));
        float ca = (a.getLeft() + a.getRight()) / 2f, cb = (b.getLeft() + b.getRight()) / 2f;
        scrollView.scrollTo((int) (ca + (cb - ca) * offset - scrollView.getWidth() / 2f), 0);
    }
}
