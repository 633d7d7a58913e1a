// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: one wheel, a
// vertical list of items with the centre one selected; drag and release or tap an item to select it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WheelView extends View {
    interface OnItemSelectedListener {
        void onItemSelected(WheelView view, int position);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    List<?> data = Collections.emptyList();
    private int currentPosition;
    private float downY, dragOffset;
    private boolean dragging;
    OnItemSelectedListener listener;

    /**
     * Only a package-private Context constructor exists, so this wheel cannot be declared in a
     * layout or built by app code, unlike the library's public WheelView.
     */
    WheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    void setData(List<?> list, int position) {
        data = list == null ? Collections.emptyList() : list;
        select(position, false);
    }

    void select(int position, boolean notify) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        dragOffset = 0;
        invalidate();
        if (notify && listener != null) listener.onItemSelected(this, currentPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Colours, text size and the five visible rows are fixed in this stub, where the library's
        // wheel takes them from attributes and setters.
        paint.setColor(0xFFE5E5E5);
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, paint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, paint);
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - currentPosition) * itemHeight + dragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            boolean centre = Math.abs(y - cy) < itemHeight / 2;
            paint.setColor(centre ? 0xFF333333 : 0xFFAAAAAA);
            paint.setFakeBoldText(centre);
            Object item = data.get(i);
            String text = item instanceof Integer ? String.format(Locale.ROOT, "%02d", item) : String.valueOf(item);
            canvas.drawText(text, cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.abs(event.getY() - downY) > touchSlop;
                if (dragging) {
                    dragOffset = event.getY() - downY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release snaps by the dragged distance alone, with no fling, while the
                // library's wheel keeps scrolling with the release velocity.
                select(dragging ? currentPosition - Math.round(dragOffset / itemHeight)
                        : currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight), true);
                break;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
