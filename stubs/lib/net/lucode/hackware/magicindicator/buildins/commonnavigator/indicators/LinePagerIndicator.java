// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this app: a rounded line
// at the bottom under the current title, sliding to the next one as the page scrolls (its left edge
// eased by startInterpolator, its right edge by endInterpolator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title view. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();
    private List<Integer> colors;
    private List<View> titles;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /** One colour per page, cycling. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position >= titles.size()) return;
        View a = titles.get(position), b = titles.get(Math.min(position + 1, titles.size() - 1));
        float l = left(a) + (left(b) - left(a)) * startInterpolator.getInterpolation(offset);
        float r = right(a) + (right(b) - right(a)) * endInterpolator.getInterpolation(offset);
        // This takes the current page's colour only, so it jumps when the page changes.
        // LinePagerIndicator proper blends from the current page's colour to the next page's
        // colour by positionOffset.
        if (colors != null && !colors.isEmpty()) paint.setColor(colors.get(position % colors.size()));
        canvas.drawRoundRect(l, getHeight() - lineHeight, r, getHeight(), roundRadius, roundRadius, paint);
    }

    private float left(View v) {
        // Any mode other than MODE_EXACTLY is drawn here as MODE_MATCH_EDGE. That includes
        // MagicIndicator's MODE_WRAP_CONTENT (1), which there fits the line to the title's
        // content.
        return mode == MODE_EXACTLY ? (v.getLeft() + v.getRight() - lineWidth) / 2f : v.getLeft();
    }

    private float right(View v) {
        return mode == MODE_EXACTLY ? left(v) + lineWidth : v.getRight();
    }
}
