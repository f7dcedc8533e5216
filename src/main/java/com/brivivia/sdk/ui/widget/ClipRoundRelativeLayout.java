/*
 * The clip path is rebuilt whenever the size or the radius changes, and draw() clips the whole
 * view to it. Because draw is overridden rather than dispatchDraw, the background is clipped as
 * well as the children. The path and its rectangle are kept in fields, so draw creates no objects.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content (background and children) is clipped to rounded corners of the
 * radius set by setRadius; with radius 0 nothing is clipped.
 */
public class ClipRoundRelativeLayout extends RelativeLayout {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public ClipRoundRelativeLayout(Context context) {
        super(context);
    }

    public ClipRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param radius corner radius in px
     */
    public void setRadius(float radius) {
        this.radius = radius;
        // When called before layout, width and height are 0 and the path is empty; onSizeChanged
        // rebuilds it later with the real size.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        // reset drops the previous rectangle, so the path never holds two shapes.
        clipPath.reset();
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius <= 0) {
            super.draw(canvas);
            return;
        }
        // save and restoreToCount undo the clip, so drawing that follows this view is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
