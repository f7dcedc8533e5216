/*
 * Draws a row of dots in which the selected one is a wider pill. setCount must run first, because
 * it builds both drawables and the child image views. setCurrentTab only swaps drawables on the
 * children that already exist.
 */
package com.brivivia.android.ui2.welfare.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

public class WelfareIndicator extends LinearLayout {

    public int currentTab;

    public LayerDrawable normalDrawable;
    public LayerDrawable selectedDrawable;
    public int dotSpacing = AppUtils.dpToPx(5f);

    public int dotSize = AppUtils.dpToPx(4f);

    public WelfareIndicator(Context context) {
        super(context);
    }

    public WelfareIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WelfareIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds everything on each call: a round dot of dotSize for normal entries, and an 8dp by
     * dotSize rectangle with corners of half its height for the selected one. currentTab is kept
     * across calls, so an index at or beyond count leaves no dot selected.
     */
    public void setCount(int count) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(Color.parseColor("#57FFFFFF"));
        d.setSize(dotSize, dotSize);
        normalDrawable = new LayerDrawable(new Drawable[]{d});

        d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setColor(getResources().getColor(R.color.ppx_view_white));
        int selectWidth = AppUtils.dpToPx(8f);
        d.setSize(selectWidth, dotSize);
        d.setCornerRadius(dotSize / 2);
        selectedDrawable = new LayerDrawable(new Drawable[]{d});
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iv.setLayoutParams(lp);
            // Right padding is added only between dots, so the last dot has no trailing space; for
            // example, 3 dots give two 5dp gaps.
            iv.setPadding(0, 0, i == count - 1 ? 0 : dotSpacing, 0);
            iv.setImageDrawable(i == currentTab ? selectedDrawable : normalDrawable);
            addView(iv);
        }

    }

    /**
     * A negative or too-large index selects no dot, but the value is still stored and applied by
     * the next setCount.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i == this.currentTab ? selectedDrawable : normalDrawable);
        }
    }
}
