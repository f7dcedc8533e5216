/*
 * Draws a rounded track with a circular thumb whose left edge is `position`, and moves the thumb
 * with the finger. ACTION_DOWN starts a drag only when it lands on the thumb, and records where
 * the finger and the thumb were. Each MOVE goes through moveTo, which clamps the value, redraws
 * and reports onSlide. Letting go at end() reports onToggled and leaves the thumb there. A release
 * anywhere else, or a cancel, runs slideBack, which animates to 0 through moveTo, so onSlide is
 * reported on every frame.
 */
package com.brivivia.sdk.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide to confirm: a round thumb on a track. Dragging it reports each position (onSlide); let go
 * at the right end it is toggled (onToggled), let go anywhere else it slides back to the start.
 */
public class SlideToggleView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private SimpleSlideToggleListener listener;
    /** Left edge of the thumb, from 0 (start) to getWidth() - thumb size (end). */
    private int position;
    /**
     * Finger x at ACTION_DOWN; a move places the thumb at downPosition plus the finger's offset
     * from this, so the thumb keeps its place under the finger.
     */
    private float downX;
    private int downPosition;
    /**
     * Set only by a DOWN on the thumb; MOVE, UP and CANCEL act only while it is true.
     */
    private boolean dragging;

    public SlideToggleView(Context context) {
        this(context, null);
    }

    public SlideToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#66000000"));
        thumbPaint.setColor(Color.WHITE);
    }

    public void setSlideToggleListener(SimpleSlideToggleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 dp turned into px, e.g. 96 px at density 2. resolveSize uses it for wrap_content,
        // capped by an AT_MOST limit.
        int defaultHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    private int thumbSize() {
        // The thumb is a square as tall as the view.
        return getHeight();
    }

    private int end() {
        // Example: width 400 and height 96 give end 304; a view narrower than it is tall gives 0,
        // never a negative end.
        return Math.max(0, getWidth() - thumbSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(track, r, r, trackPaint);
        // The centre sits half a height right of the left edge; a radius of 85% leaves a rim of
        // track around the thumb.
        canvas.drawCircle(position + r, r, r * 0.85f, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a slide.
                dragging = event.getX() >= position && event.getX() <= position + thumbSize();
                downX = event.getX();
                downPosition = position;
                if (dragging) {
                    // Keeps a scrolling parent from taking over the gesture once the thumb is
                    // held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false on a miss means this view gets no more events of that gesture.
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Example: down at x=50 with position 0, finger now at x=130, gives
                    // moveTo(80).
                    moveTo((int) (downPosition + event.getX() - downX));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // A CANCEL always slides back, even at the end; only an UP at end() counts as a
                // toggle.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && position >= end()) {
                    if (listener != null) {
                        listener.onToggled(this);
                    }
                } else {
                    slideBack();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(int newPosition) {
        // Clamped to [0, end()]: with end 304, 350 becomes 304 and -20 becomes 0.
        position = Math.max(0, Math.min(end(), newPosition));
        invalidate();
        if (listener != null) {
            listener.onSlide(this, position, 0, end());
        }
    }

    private void slideBack() {
        // Runs over 200 ms from the current position down to 0, so the listener sees falling
        // positions ending at 0.
        ValueAnimator animator = ValueAnimator.ofInt(position, 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public interface SimpleSlideToggleListener {
        /** The thumb was let go at the end of the track. */
        void onToggled(SlideToggleView slideToggle);

        /**
         * @param position the thumb's left edge in px, between start and end
         */
        void onSlide(SlideToggleView slideToggle, int position, int start, int end);
    }
}
