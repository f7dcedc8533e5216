/*
 * Gives a LinearLayout a filled rounded-rectangle background built in code, so it needs no
 * drawable resource.
 */
package com.brivivia.android.ui.widget.progressdialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The rounded, translucent dark panel behind the progress dialogs' spinner and label.
 */
public class BackgroundLayout extends LinearLayout {

    public BackgroundLayout(@NonNull Context context) {
        this(context, null);
    }

    public BackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable drawable = new GradientDrawable();
        // ARGB hex: alpha B0 is 176 of 255, about 69% opaque black.
        drawable.setColor(Color.parseColor("#B0000000"));
        // 10 dp converted to pixels; for example, density 3 gives a 30 px radius.
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
