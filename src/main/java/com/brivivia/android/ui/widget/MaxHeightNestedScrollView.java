/*
 * The constructor reads android:maxHeight once, with 0 when it is absent, and onMeasure rewrites
 * the height spec before NestedScrollView measures with it.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that grows with its content up to android:maxHeight and scrolls beyond it.
 * Without a max height it measures like a plain NestedScrollView.
 */
public class MaxHeightNestedScrollView extends NestedScrollView {
    public int maxHeight;

    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // A zero or missing value leaves onMeasure's cap switched off.
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            // Example: maxHeight 300 with an EXACTLY 800 spec gives AT_MOST 300, and an
            // UNSPECIFIED spec gives AT_MOST 300 too. Because the mode becomes AT_MOST, short
            // content measures smaller than an exact size the parent asked for.
            int height = mode == View.MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
