/*
 * Shows a centered row of dots marking banner pages, with the current page drawn wider.
 * setTotalCount rebuilds the dots from totalCount, and setCurrentItem then marks one dot selected
 * and stretches it.
 */
package com.brivivia.android.ui2.home.widget.banner;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

public class HomeBannerPageIndicatorView extends LinearLayout {
    public int totalCount;

    /**
     * Dot height, unselected width and gap between dots, in pixels converted from 6 dp.
     */
    public final int dotSize = AppUtils.dpToPx(6.0F);

    public HomeBannerPageIndicatorView(Context context) {
        super(context);
        setupIndicator();
    }

    public final void setupIndicator() {
        setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keeps the system's forced dark mode from recoloring the dots on Android 10 and
            // later.
            setForceDarkAllowed(false);
        }
    }

    public final void addDots() {
        // Fewer than two pages leaves no dots; setTotalCount has already cleared the old ones.
        if (totalCount < 2) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < totalCount; i++) {

            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dotSize, dotSize);
            if (i != 0) {
                // Sets both leftMargin and start margin to dotSize, giving a one-dot gap before
                // every dot but the first.
                params.setMarginStart(params.leftMargin = dotSize);
            }
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.app_bg_home_banner_indicator);
            addView(dot);
        }
    }

    /**
     * 设置选中指示点
     */
    public void setCurrentItem(int position) {
        int childCount = getChildCount();
        if (childCount < 2) {
            return;
        }
        // Wraps banner positions past the end: with 4 dots, position 9 selects dot 1.
        int actualPosition = position % childCount;

        for (int i = 0; i < childCount; i++) {
            boolean isSelected = (i == actualPosition);
            View dot = getChildAt(i);

            dot.setSelected(isSelected);

            ViewGroup.LayoutParams params = dot.getLayoutParams();
            // The selected dot is 2.5 dots wide, truncated to int: a 15 px dot gives 37 px.
            params.width = isSelected ? (int) (dotSize * 2.5) : dotSize;
            dot.setLayoutParams(params);
        }
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // Cleared here because addDots returns early, without removing views, when there are fewer
        // than two pages.
        removeAllViews();
        addDots();
    }

    public HomeBannerPageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupIndicator();
    }

    public HomeBannerPageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupIndicator();
    }
}
