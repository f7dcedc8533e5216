/*
 * Clips its children to a rounded rectangle with its own radius at each corner, and can stroke a
 * border over them. Radii, border width and colour come from XML attributes, with each corner
 * defaulting to corner_radius, and setters can change them at runtime. The clip and border paths
 * are rebuilt lazily in dispatchDraw, and only when pathDirty is set by a setter, a size change or
 * a changed layout. Each draw saves the canvas, clips it, draws the children, strokes the border
 * and restores the canvas.
 */
package com.brivivia.android.ui2.vip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brivivia.android.R;

/**
 * 圆角布局
 */
public class RoundedCornerLayout extends FrameLayout {

    public Path clipPath;
    public Path borderPath;
    public Paint borderPaint;
    public RectF rect;

    public float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    public int borderWidth, borderColor;
    /**
     * True at the start so the first dispatchDraw builds both paths; every change that moves the
     * geometry sets it again.
     */
    public boolean pathDirty = true;
    /**
     * The uniform radius, also used as the default for each per-corner attribute, so any
     * per-corner attribute that is present overrides it for that corner.
     */
    public float cornerRadius;

    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerLayout);
        cornerRadius = a.getDimension(R.styleable.RoundedCornerLayout_corner_radius, 0);
        topLeftRadius = a.getDimension(R.styleable.RoundedCornerLayout_corner_top_left_radius, cornerRadius);
        topRightRadius = a.getDimension(R.styleable.RoundedCornerLayout_corner_top_right_radius, cornerRadius);
        bottomLeftRadius = a.getDimension(R.styleable.RoundedCornerLayout_corner_bottom_left_radius, cornerRadius);
        bottomRightRadius = a.getDimension(R.styleable.RoundedCornerLayout_corner_bottom_right_radius, cornerRadius);
        // Border width in whole pixels; at 0 no stroke is drawn and the border path stays empty
        // after each reset.
        borderWidth = a.getDimensionPixelSize(R.styleable.RoundedCornerLayout_border_width, 0);
        borderColor = a.getColor(R.styleable.RoundedCornerLayout_border_color, Color.WHITE);
        a.recycle();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        clipPath = new Path();
        borderPath = new Path();
        rect = new RectF();

        // 启用硬件加速优化
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * 设置各个角的圆角半径
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // cornerRadius is left untouched here. A call where all four values already match does
        // nothing, not even a redraw.
        if (this.topLeftRadius != topLeft || this.topRightRadius != topRight
                || this.bottomLeftRadius != bottomLeft || this.bottomRightRadius != bottomRight) {
            this.topLeftRadius = topLeft;
            this.topRightRadius = topRight;
            this.bottomLeftRadius = bottomLeft;
            this.bottomRightRadius = bottomRight;
            pathDirty = true;
            invalidate();
        }
    }

    public final void updatePaths() {
        // Paths are rebuilt only when dirty, so repeated draws at the same size reuse them.
        if (!pathDirty) return;

        clipPath.reset();
        borderPath.reset();

        // 边框偏移量修正
        final float halfBorder = borderWidth / 2f;

        // 设置绘制区域（考虑边框宽度）
        rect.set(
                getPaddingLeft() + halfBorder,
                getPaddingTop() + halfBorder,
                getWidth() - getPaddingRight() - halfBorder,
                getHeight() - getPaddingBottom() - halfBorder
        );

        // 构建圆角参数数组
        final float[] radii = new float[8];
        // addRoundRect reads x and y radius pairs clockwise from the top-left, so bottom-right
        // comes before bottom-left; equal pairs give circular corners.
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;

        // 统一裁剪路径和边框路径
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);

        // Take 200x100 with no padding and a border of 4. The clip rect is (2,2,198,98) and the
        // border rect is inset to (4,4,196,96). The stroke, centred on its path, then spans 2 to 6
        // and stays inside the clip.
        if (borderWidth > 0) {
            rect.inset(halfBorder, halfBorder);
            borderPath.addRoundRect(rect, radii, Path.Direction.CW);
        }

        pathDirty = false;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        updatePaths();

        // 裁剪画布
        final int save = canvas.save();
        // Both the children and the border drawn below are limited to the rounded shape.
        canvas.clipPath(clipPath);

        // 绘制子View
        super.dispatchDraw(canvas);

        // 绘制边框
        if (borderWidth > 0) {
            // Drawn after the children so the border sits on top of them.
            canvas.drawPath(borderPath, borderPaint);
        }

        // 恢复画布
        canvas.restoreToCount(save);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Paths are marked dirty only when the layout's bounds changed; onSizeChanged also marks
        // them on any size change.
        if (changed) {
            pathDirty = true;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pathDirty = true;
    }

    /**
     * The colour lives only in the paint, so the paths are not marked dirty.
     */
    public void setBorderColor(int color) {
        if (this.borderColor != color) {
            this.borderColor = color;
            borderPaint.setColor(color);
            invalidate();
        }
    }

    public void setBorderWidth(int width) {
        if (this.borderWidth != width) {
            this.borderWidth = width;
            // A new width moves both rects by half the border, so both paths must be rebuilt.
            borderPaint.setStrokeWidth(width);
            pathDirty = true;
            invalidate();
        }
    }

    public void setCornerRadius(float radius) {
        // All five values are compared, so this still resets every corner after setCornerRadii
        // changed some of them, even when cornerRadius already equals radius.
        if (this.cornerRadius != radius || this.topLeftRadius != radius || this.topRightRadius != radius
                || this.bottomLeftRadius != radius || this.bottomRightRadius != radius) {
            this.cornerRadius = radius;
            this.topLeftRadius = radius;
            this.topRightRadius = radius;
            this.bottomLeftRadius = radius;
            this.bottomRightRadius = radius;
            pathDirty = true;
            invalidate();
        }
    }
}
