/*
 * Draws one dot per banner item in a centered row and marks the dot for the current pager position
 * through the drawable's selected state.
 */
package com.brivivia.android.ui.widget.bgbanner;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

public class PageIndicatorView extends LinearLayout {

    public int totalCount;
    public int dotSize = AppUtils.dpToPx(6.0F);

    public PageIndicatorView(Context context) {
        super(context);
        init();
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setGravity(Gravity.CENTER);//现有指示器居中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceDarkAllowed(false);
        }
    }

    public final void addDots() {
        if (totalCount < 2) {// 只有一页也不需要放置指示点
            return;
        }
        removeAllViews();
        for (int i=0; i<totalCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            if (i != 0) {
                // Each dot after the first gets a gap equal to its size, so 6 dp dots sit 6 dp
                // apart; the start margin is set as well for right-to-left layouts.
                params.leftMargin = dotSize;
                params.setMarginStart(params.leftMargin);
            }
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.app_bg_banner_indicator);
            addView(dot);
        }
    }

    public void setCurrentItem(int position) {
        int childCount = getChildCount();
        if (childCount < 2) {// 只有一页也不需要放置指示点
            return;
        }

        // 为了按模类似循环播放的轮播图，使用position对总数取模确定下标
        int actualIndex = position % childCount;

        // Example: with 3 dots, position 301 gives index 1, so only the second dot is selected and
        // the others are cleared.
        for (int i=0; i<childCount; i++) {
            View dot = getChildAt(i);
            dot.setSelected(i == actualIndex);
        }
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // Clearing here matters for counts below 2, where addDots returns before removing
        // anything, so a one-item banner shows no leftover dots.
        this.removeAllViews();
        addDots();
    }
}
