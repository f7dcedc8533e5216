/*
 * Draws touch feedback for the events handed to showTouch, which maps each event into this view's
 * coordinates. showTouch then updates the state that onDraw reads: the touching flag and point
 * while a finger is down, and a list of Ripple records, each stamped with the uptime at which a
 * finger lifted. onDraw paints the point, then paints each ripple according to its age and drops
 * those older than RIPPLE_DURATION_MS. It keeps posting frames while any ripple remains.
 */
package com.evtarix.emuclicklib.canvas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 录制时的触点反馈层. drawMode is a bit mask: MODE_POINT draws the touch point while the finger
 * is down, MODE_RIPPLE a ripple that spreads and fades where it lifts. It takes no touches itself.
 */
public class RippleCanvasLayout extends FrameLayout {
    public static final int MODE_POINT = 1;
    public static final int MODE_RIPPLE = 2;
    public static final long RIPPLE_DURATION_MS = 400L;

    public int drawMode = MODE_POINT | MODE_RIPPLE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;
    public boolean touching;
    public float touchX, touchY;
    /**
     * Ripples are kept in start order; only onDraw removes them, once they have expired.
     */
    public final List<Ripple> ripples = new ArrayList<>();

    public static final class Ripple {
        public final float x, y;
        public final long startTime;

        public Ripple(float x, float y, long startTime) {
            this.x = x;
            this.y = y;
            this.startTime = startTime;
        }
    }

    public RippleCanvasLayout(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, and this turns it on.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        radius = DeviceInfoUtils.dpToPx(20f);
    }

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
        invalidate();
    }

    /**
     * The event's coordinates are taken relative to source, or to the screen when source is null.
     */
    public void showTouch(View source, MotionEvent event) {
        int[] own = new int[2];
        getLocationOnScreen(own);
        float x, y;
        if (source != null) {
            int[] from = new int[2];
            source.getLocationOnScreen(from);
            // The point is the source's screen position plus the event's local point, minus this
            // view's screen position; e.g. source at y 100, event y 30 and this view at y 50 give
            // 80.
            x = from[0] + event.getX() - own[0];
            y = from[1] + event.getY() - own[1];
        } else {
            x = event.getRawX() - own[0];
            y = event.getRawY() - own[1];
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touching = true;
            touchX = x;
            touchY = y;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // Ripple mode is checked when the finger lifts but point mode is checked when drawing,
            // so turning ripples off keeps those already started.
            if ((drawMode & MODE_RIPPLE) != 0) {
                ripples.add(new Ripple(x, y, SystemClock.uptimeMillis()));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching && (drawMode & MODE_POINT) != 0) {
            // The paint is shared, so its alpha is set before each circle; the point is a
            // half-radius circle at alpha 160.
            paint.setAlpha(160);
            canvas.drawCircle(touchX, touchY, radius / 2, paint);
        }
        long now = SystemClock.uptimeMillis();
        for (Iterator<Ripple> it = ripples.iterator(); it.hasNext(); ) {
            Ripple ripple = it.next();
            float progress = (now - ripple.startTime) / (float) RIPPLE_DURATION_MS;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (160 * (1f - progress)));
            // Ripples grow from half to 1.5 times radius as they fade from alpha 160 to 0; e.g.
            // 200 ms in, progress is 0.5, alpha 80 and the circle has exactly radius.
            canvas.drawCircle(ripple.x, ripple.y, radius * (0.5f + progress), paint);
        }
        if (!ripples.isEmpty()) {
            // Live ripples need new frames even when no new touch arrives.
            postInvalidateOnAnimation();
        }
    }
}
