/*
 * Shows one small selectable bar per page, spread evenly in a row, to mark which item of a paged
 * view is current. setCount stores the number of bars, rebuilds them all and selects the first;
 * setSelectedPosition sets each bar's selected state so its selector background can switch, and
 * remembers the position for getLastPos. Tapping a slot reports its index through
 * OnItemClickListener2.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivivia.android.R;

public class LinearShapeIndicator extends LinearLayout {
    /**
     * Number of bars; both rebuildIndicators and setSelectedPosition loop over it.
     */
    public int tabCount;
    public OnItemClickListener2 onItemClickListener;
    /**
     * Last position passed to setSelectedPosition, kept even when no bar matches it.
     */
    public int selectedPosition;
    public Context context;

    public LinearShapeIndicator(Context context) {
        this(context, null);
    }

    public LinearShapeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each slot is a weight-1 RelativeLayout tagged with its Integer index, holding a centered
     * 40dp by 4dp view tagged "indicator".
     */
    public final void rebuildIndicators() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        int tabCount = this.tabCount;
        // weightSum equals the count, so with 4 slots each takes a quarter of the width; a count
        // of 0 leaves the row empty.
        setWeightSum(tabCount);
        for (int i = 0; i < tabCount; i++) {
            RelativeLayout tabItemLayout = new RelativeLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1f;
            tabItemLayout.setLayoutParams(layoutParams);
            tabItemLayout.setGravity(Gravity.CENTER);
            addView(tabItemLayout, layoutParams);
            tabItemLayout.setTag(i);
            tabItemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LinearShapeIndicator.this.onItemClickListener != null) {
                        LinearShapeIndicator.this.onItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
            View indicatorView = new View(getContext());
            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rllp.width = dpToPx(40);
            rllp.height = dpToPx(4);
            indicatorView.setLayoutParams(rllp);
            indicatorView.setPadding(dpToPx(6), 0, dpToPx(6), 0);
            // The background comes from a selector resource, so setSelected changes which state is
            // drawn.
            Drawable indicatorDrawable = context.getResources().getDrawable(R.drawable.app_selector_gamedetail_photo);
            indicatorView.setBackground(indicatorDrawable);
            indicatorView.setTag("indicator");
            tabItemLayout.addView(indicatorView);
        }
    }

    /**
     * Exceptions while building or selecting are printed instead of thrown, and tabCount stays set
     * either way.
     */
    public void setCount(int count) {
        tabCount = count;
        try {
            rebuildIndicators();
            setSelectedPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectedPosition(int position) {
        try {
            // findViewWithTag matches the boxed Integer by value, so each i finds the slot built
            // with that index.
            for (int i = 0; i < tabCount; i++) {
                ViewGroup child = (ViewGroup) findViewWithTag(i);
                if (child != null) {
                    View indicator = child.findViewWithTag("indicator");
                    indicator.setSelected(i == position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored after the loop, including when an exception stops it part way.
        selectedPosition = position;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the last selected position, which is 0 right after setCount.
     */
    public int getLastPos() {
        return selectedPosition;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public void setOnIndicatorItemClickListener(OnItemClickListener2 onIndicatorItemClickListener) {
        this.onItemClickListener = onIndicatorItemClickListener;
    }
}
