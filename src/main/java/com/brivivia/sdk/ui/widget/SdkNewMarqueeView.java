package com.brivivia.sdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The top notice's scrolling line: the content enters at the right edge and moves left until it
 * has left the view; that is one pass. Each finished pass raises the repeat count, tells the
 * listener (onOnceEnd) and starts the next pass, until stop().
 */
@SuppressLint("AppCompatCustomView")
public class SdkNewMarqueeView extends TextView {

    /** Scroll speed in dp per second. */
    private static final float SPEED_DP = 60f;

    private MarqueeListener listener;
    private int repetCount;
    private boolean running;
    private float offset;
    private long lastFrameTime;

    public SdkNewMarqueeView(Context context) {
        super(context);
    }

    public SdkNewMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkNewMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(MarqueeListener listener) {
        this.listener = listener;
    }

    public void setRepetCount(int repetCount) {
        this.repetCount = repetCount;
    }

    public void setContent(String content) {
        setText(content);
        offset = getWidth();
        invalidate();
    }

    /** Starts (or goes on with) the passes from where the text stands. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    /** Stops the scrolling; the next start begins a new pass from the right edge. */
    public void stop() {
        running = false;
        offset = getWidth();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!running) {
            offset = w;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText() == null ? "" : getText().toString();
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float textWidth = paint.measureText(text);
        if (running) {
            long now = SystemClock.uptimeMillis();
            offset -= SPEED_DP * getResources().getDisplayMetrics().density * (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            if (offset < -textWidth) {
                // One pass done: the text has left at the left edge.
                repetCount++;
                offset = getWidth();
                if (listener != null) {
                    listener.onOnceEnd(repetCount);
                }
            }
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (getHeight() - fm.bottom - fm.top) / 2f;
        canvas.drawText(text, offset, baseline, paint);
        if (running) {
            postInvalidateOnAnimation();
        }
    }

    public interface MarqueeListener {
        void onClose();

        /**
         * @param repetCount passes finished since the count was last set
         */
        void onOnceEnd(int repetCount);
    }
}
