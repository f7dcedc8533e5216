package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView on a solid background whose four corners are rounded one by one (a tag label, e.g.
 * only the top-left and bottom-right corners).
 */
public class ColorRoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    /** Radii in pixels: left-top, right-top, right-bottom, left-bottom. */
    private final float[] radii = new float[8];

    public ColorRoundTextView(@NonNull Context context) {
        this(context, null);
    }

    public ColorRoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackground(background);
    }

    public void setTextBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setCornerLeftTopRadius(float radius) {
        setCorner(0, radius);
    }

    public void setCornerRightBottomRadius(float radius) {
        setCorner(4, radius);
    }

    private void setCorner(int index, float radius) {
        radii[index] = radius;
        radii[index + 1] = radius;
        background.setCornerRadii(radii);
    }
}
