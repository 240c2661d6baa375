// Stand-in for hedgehog RatingBar (not served): only the members this app calls.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars drawn in code; a tap on the n-th star sets the rating to n and tells the
 * listener.
 */
public class RatingBar extends View {

    private static final int STARS = 5;
    private static final int FILL = 0xFFFFAF2A;
    private static final int EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starSize;
    private final int gap;
    private float rating;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /**
     * Unlike the library's RatingBar, which reads the star count, star images and star size from
     * XML attributes, this stub ignores those attributes and always draws five stars, 20 dp wide
     * and 6 dp apart.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = Math.round(20 * density);
        gap = Math.round(6 * density);
    }

    /** Shows this many stars filled (a fraction fills part of a star). */
    public void setStar(float count) {
        rating = Math.max(0, Math.min(STARS, count));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(getPaddingLeft() + STARS * starSize + (STARS - 1) * gap + getPaddingRight(), widthMeasureSpec),
                resolveSize(getPaddingTop() + starSize + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int count = (int) ((event.getX() - getPaddingLeft()) / (starSize + gap)) + 1;
            setStar(count);
            if (listener != null) {
                listener.onRatingChange(rating);
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (starSize + gap);
            float top = getPaddingTop();
            starPath(left, top);
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            float filled = Math.min(1, rating - i);
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * filled, top + starSize);
                paint.setColor(FILL);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    /** Five-pointed star in the starSize square at (left, top). */
    private void starPath(float left, float top) {
        star.reset();
        float r = starSize / 2f;
        float cx = left + r;
        float cy = top + r;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float radius = p % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy - (float) (radius * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
