/*
 * Measures every child against the parent's limits but takes its own size from the first child
 * only, then stretches each visible child over its whole area, so the children lie on top of one
 * another.
 */
package com.brivivia.android.ui2.vip.table.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the refresh header's progress indicator: it is as big as its first child and shows that
 * child over its whole area.
 */
public class SimpleViewSwitcher extends ViewGroup {

    public SimpleViewSwitcher(Context context) {
        super(context);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is measured, not only the first, so each has a measured size before
            // layout stretches it.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (i == 0) {
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        // resolveSize keeps the first child's size within what the parent allows; with no children
        // it asks for 0 by 0.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Child bounds are relative to this view, hence r - l and b - t rather than the
                // raw edges.
                child.layout(0, 0, r - l, b - t);
            }
        }
    }
}
