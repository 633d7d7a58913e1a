// Stand-in for SimpleRatingBar (com.willy.ratingbar), written for this app: five stars drawn as circles,
// filled up to the rating; touching (when enabled) sets the rating in whole stars. The rating is a Number
// so that Kotlin can both read it (rating.toInt()) and assign an Int to it (rating = 3).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Number getRating() {
        return rating;
    }

    public void setRating(Number rating) {
        this.rating = Math.max(0f, Math.min(STARS, rating.floatValue()));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS * 3 / 2, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2;
            paint.setColor(0xffdddddd);
            canvas.drawCircle(cx, getHeight() / 2f, radius, paint);
            float filled = Math.min(1f, rating - i);
            if (filled <= 0) continue;
            canvas.save();
            canvas.clipRect(cx - radius, 0, cx - radius + 2 * radius * filled, getHeight());
            paint.setColor(0xffffb400);
            canvas.drawCircle(cx, getHeight() / 2f, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            setRating((float) Math.ceil(event.getX() / (getWidth() / (float) STARS)));
            if (action == MotionEvent.ACTION_UP) performClick();
        }
        return true;
    }
}
