/*
 * Paints a dimming color over the whole view and cuts transparent shapes out of it, so content
 * beneath shows only through those shapes. Callers build circle or rounded-rectangle paths and
 * store them in holes, either by appending or by writing a given index. onDraw fills an offscreen
 * layer with backgroundColor and erases each non-null stored path. While holes is empty, onMeasure
 * fills pendingHoles with two placeholder shapes, and onDraw erases those instead.
 */
package com.brivivia.android.common.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class GuideBgView extends View {

    public int backgroundColor = Color.parseColor("#cc000000");
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Placeholder shapes, drawn only while holes is empty; onMeasure rebuilds them and every
     * method that stores a real hole empties them.
     */
    public final List<Path> pendingHoles = new ArrayList<>();

    /**
     * Shapes erased from the dim layer; onDraw skips null entries, and an index written by
     * setHoleAt matches GuideLayout's button index.
     */
    public final List<Path> holes = new ArrayList<>();

    public GuideBgView(Context context) {
        super(context);
        initPaint();
    }

    public void setCircleHole(float x, float y, float radio) {
        Path holePath = new Path();
        holePath.addCircle(x, y, radio, Path.Direction.CCW);
        setSingleHole(holePath);
    }

    public final void addPendingCircle(float x, float y, float radio) {
        Path holePath = new Path();
        holePath.addCircle(x, y, radio, Path.Direction.CCW);
        pendingHoles.add(holePath);
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate holes until clearHoles empties
     * the list.
     */
    public void setSingleHole(Path holePath) {
        pendingHoles.clear();
        holes.add(holePath);
    }

    /**
     * Path.addRect takes left, top, right, bottom, so width and height here act as the right and
     * bottom edges, not sizes.
     */
    public void setRectHole(float x, float y, float width, float height) {
        Path holePath = new Path();
        holePath.addRect(x, y, width, height, Path.Direction.CCW);
        setSingleHole(holePath);
    }

    public void setRoundRectHole(float x, float y, float width, float height, float radio) {
        Path holePath = new Path();
        holePath.addRoundRect(x, y, width, height, radio, radio, Path.Direction.CCW);
        setSingleHole(holePath);
    }

    public void setRoundRectHoleRadii(float x, float y, float width, float height, float rx, float ry) {
        Path holePath = new Path();
        holePath.addRoundRect(x, y, width, height, rx, ry, Path.Direction.CCW);
        setSingleHole(holePath);
    }

    public void setRoundRectHoleCorners(float x, float y, float width, float height, float[] radii) {
        Path holePath = new Path();
        holePath.addRoundRect(new RectF(x, y, width, height), radii, Path.Direction.CCW);
        setSingleHole(holePath);
    }

    public final void addPendingRoundRect(float x, float y, float width, float height, float radio) {
        Path holePath = new Path();
        holePath.addRoundRect(x, y, width, height, radio, radio, Path.Direction.CCW);
        pendingHoles.add(holePath);
    }

    public void setCircleHoleAt(int index, float x, float y, float radio) {
        Path holePath = new Path();
        holePath.addCircle(x, y, radio, Path.Direction.CCW);
        setHoleAt(index, holePath);
    }

    /**
     * A negative index is ignored. Past the end, the list is padded with the same path, so with an
     * empty list and index 2 the path is stored at 0, 1 and 2.
     */
    public void setHoleAt(int index, Path holePath) {
        if (index < 0) {
            return;
        }
        pendingHoles.clear();
        while (index >= holes.size()) {
            holes.add(holePath);
        }
        holes.set(index, holePath);
    }

    public void setRoundRectHoleAt(int index, float x, float y, float width, float height, float[] radio) {
        Path holePath = new Path();
        holePath.addRoundRect(new RectF(x, y, width, height), radio, Path.Direction.CCW);
        setHoleAt(index, holePath);
    }

    public GuideBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GuideBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public GuideBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public void clearHoles() {
        holes.clear();
    }

    public void initPaint() {
        paint.setStyle(Paint.Style.FILL);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The offscreen layer lets CLEAR erase only the dim color just painted, not the window
        // content beneath this view; restoreToCount then composites the layer.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(backgroundColor);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (holes.size() > 0) {
            for (int i = 0; i < holes.size(); i++) {
                Path holePath = holes.get(i);
                if (holePath != null) {
                    canvas.drawPath(holePath, paint);
                }
            }
        } else {
            for (int i = 0; i < pendingHoles.size(); i++) {
                Path holePath = pendingHoles.get(i);
                if (holePath != null) {
                    canvas.drawPath(holePath, paint);
                }
            }
        }
        // Reset so the shared paint carries no transfer mode when the layer is composited and at
        // the next saveLayer.
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no real holes, the placeholders are rebuilt from the measured size on each measure:
        // for 1080×1920 that is a radius-100 circle at (540, 960) and a rounded rect from (50,
        // 1720) to (1030, 1820) with corner radius 12.
        if (holes.size() <= 0) {
            pendingHoles.clear();
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            addPendingCircle(w / 2f, h / 2f, 100);
            addPendingRoundRect(50, h - 200, w - 50, h - 100, 12);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public boolean hasNoHoles() {
        return holes.size() <= 0;
    }
}
