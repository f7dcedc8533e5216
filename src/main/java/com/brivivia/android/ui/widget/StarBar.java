/*
 * setStarMark is the single place that clamps the mark and, in integer mode, rounds it up; a touch
 * goes through it and then reports the stored mark. onDraw and onTouchEvent share starSize and the
 * quarter-star gap, so the x of a touch maps onto the stars as drawn. onMeasure asks for a
 * 16dp-high row and derives the width from the height it gets.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5 (a game's or a comment's score divided by two).
 * When not just showing, a touch sets the mark and tells the listener; with integer marks the
 * touched star counts whole.
 */
public class StarBar extends View {

    public static final int STAR_COUNT = 5;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Kept between 0 and STAR_COUNT by setStarMark.
     */
    private float starMark;
    /**
     * True by default: touches go to View's own handling and never change the mark.
     */
    private boolean justShow = true;
    private boolean integerMark;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        fullPaint.setColor(Color.parseColor("#FFB400"));
    }

    public void setStarMark(float mark) {
        // In integer mode any fraction rounds up, so 2.3 becomes 3 and a touch anywhere on the
        // third star counts as three.
        float m = Math.max(0f, Math.min(STAR_COUNT, mark));
        if (integerMark) {
            m = (float) Math.ceil(m);
        }
        starMark = m;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setJustShow(boolean justShow) {
        this.justShow = justShow;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        // Five stars plus four gaps of a quarter star, the quarter taken with integer division.
        // Example: 32px stars give 160 + 8 * 4 = 192, plus padding.
        int width = resolveSize(starSize * STAR_COUNT + starSize / 4 * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Five stars and four quarter gaps need six star widths; taking the smaller of the two
        // sizes keeps the stars inside the view whichever way it is squeezed.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) / 4f);
        return Math.max(0f, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        float gap = size / 4f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(starPath, emptyPaint);
            // The part of star i to fill. Example: mark 3.5 gives 1 for stars 0 to 2, 0.5 for star
            // 3 (its left half, by the clip below) and 0 for star 4, which is skipped.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                canvas.drawPath(starPath, fullPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Ten points 36 degrees apart, starting straight up, alternate between the outer radius
        // and an inner one at 0.4 of it.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (justShow) {
            return super.onTouchEvent(event);
        }
        float size = starSize();
        // Before layout, or when padding takes the whole view, the size is zero; the touch is
        // taken without change so the division below never gets a zero.
        if (size <= 0f) {
            return true;
        }
        float x = event.getX() - getPaddingLeft();
        // Example: size 40, so the gap is 10; x = 125 gives 125 / 50 = 2.5, or 3 in integer mode.
        // A touch left of the padding gives a negative mark, which setStarMark clamps to 0.
        float mark = x / (size + size / 4f);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            setStarMark(mark);
            if (onStarChangeListener != null) {
                // The listener gets the clamped and rounded mark on each down, move and up, not
                // only at the end of the drag; a cancel changes nothing.
                onStarChangeListener.onStarChange(starMark);
            }
        }
        // Taking the down event keeps the rest of the gesture coming to this view.
        return true;
    }
}
