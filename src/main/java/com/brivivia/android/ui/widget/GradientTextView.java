/*
 * Draws its text with a linear gradient between a start and an end color, in one of four
 * directions. Colors come from styleable attributes at construction; each falls back to the
 * default color, which itself falls back to black. Every onDraw builds a new shader sized to the
 * current width and height and sets it on the text paint before the superclass draws. Only the
 * default color of each ColorStateList is used, so state colors are ignored.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivivia.android.R;

public class GradientTextView extends AppCompatTextView {

    /**
     * Diagonal runs from top-left to bottom-right and vertical from top to bottom. The reverse
     * variants swap the start and end colors.
     */
    public static final int DIRECTION_DIAGONAL = 0;
    public static final int DIRECTION_VERTICAL = 1;
    public static final int DIRECTION_VERTICAL_REVERSE = 2;
    public static final int DIRECTION_DIAGONAL_REVERSE = 3;

    @Nullable
    private ColorStateList startColor;

    @Nullable
    private ColorStateList endColor;

    @Nullable
    private ColorStateList defaultColor;

    private int direction = DIRECTION_DIAGONAL;

    public GradientTextView(@NonNull Context context) {
        this(context, null);
    }

    public GradientTextView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after the superclass constructor so this view's styled attributes can be read.
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        if (attributes == null) {
            return;
        }
        // styleable index 0: default color, 1: end color, 2: start color
        defaultColor = attributes.getColorStateList(0);
        if (defaultColor == null) {
            defaultColor = ColorStateList.valueOf(Color.parseColor("#000000"));
        }
        startColor = attributes.getColorStateList(2);
        if (startColor == null) {
            // A missing start or end color uses the default color, so with neither set the text is
            // drawn in one solid color.
            startColor = ColorStateList.valueOf(defaultColor.getDefaultColor());
        }
        endColor = attributes.getColorStateList(1);
        if (endColor == null) {
            endColor = ColorStateList.valueOf(defaultColor.getDefaultColor());
        }
        attributes.recycle();
    }

    /**
     * The setters do not redraw; a new value shows on the next onDraw, so call invalidate for an
     * immediate change.
     */
    public void setStartColor(int color) {
        startColor = ColorStateList.valueOf(color);
    }

    public void setEndColor(int color) {
        endColor = ColorStateList.valueOf(color);
    }

    public void setDefaultColor(int color) {
        defaultColor = ColorStateList.valueOf(color);
    }

    /**
     * Values other than the four constants leave the paint's current shader in place.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int startColorValue = startColor.getDefaultColor();
        int endColorValue = endColor.getDefaultColor();
        if (direction == DIRECTION_DIAGONAL) {
            // CLAMP holds the end colors beyond the gradient line. Since the line spans the view's
            // bounds, text near the corners takes the pure start or end color.
            getPaint().setShader(new LinearGradient(
                    0,
                    0,
                    getWidth(),
                    getHeight(),
                    startColorValue,
                    endColorValue,
                    Shader.TileMode.CLAMP));
        } else if (direction == DIRECTION_VERTICAL) {
            getPaint().setShader(new LinearGradient(
                    0,
                    0,
                    0,
                    getHeight(),
                    startColorValue,
                    endColorValue,
                    Shader.TileMode.CLAMP));
        } else if (direction == DIRECTION_VERTICAL_REVERSE) {
            getPaint().setShader(new LinearGradient(
                    0,
                    0,
                    0,
                    getHeight(),
                    endColorValue,
                    startColorValue,
                    Shader.TileMode.CLAMP));
        }else if (direction == DIRECTION_DIAGONAL_REVERSE) {
            getPaint().setShader(new LinearGradient(
                    0,
                    0,
                    getWidth(),
                    getHeight(),
                    endColorValue,
                    startColorValue,
                    Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
