/*
 * Draws a row of dots for a banner, with the current position shown as a wider rounded bar.
 * setCount builds the two shared drawables and rebuilds the child views, and setCurrentTab
 * re-points the existing children. setCount must come first: before it, there are no children to
 * update and both drawables are null.
 */
package com.brivivia.sdk.ui.widget.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

/**
 * 轮播指示器
 */
public class SdkBannerModuleIndicator extends LinearLayout {

    /**
     * Kept across setCount, so rebuilding the row keeps the same item highlighted. An index
     * outside 0 to count-1 highlights nothing.
     */
    private int currentIndex;
    private LayerDrawable normalDrawable;
    private LayerDrawable selectedDrawable;
    /**
     * Padding on all four sides, so neighbouring dots end up twice this far apart.
     */
    private int itemPadding = DeviceInfoUtils.dpToPx(4F);
    private int dotSize = DeviceInfoUtils.dpToPx(4F);

    public SdkBannerModuleIndicator(Context context) {
        super(context);
    }

    public SdkBannerModuleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkBannerModuleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        // 1、未选中的圆点
        GradientDrawable dotShape = new GradientDrawable();
        dotShape.setShape(GradientDrawable.OVAL);
        dotShape.setColor(getResources().getColor(R.color.bannerIndicator));
        dotShape.setSize(dotSize, dotSize);
        normalDrawable = new LayerDrawable(new Drawable[]{dotShape});

        // 2、选中时的长条
        GradientDrawable barShape = new GradientDrawable();
        barShape.setShape(GradientDrawable.RECTANGLE);
        barShape.setColor(getResources().getColor(R.color.bannerIndicator));
        barShape.setSize(DeviceInfoUtils.dpToPx(20F), dotSize);
        // Half the height rounds the bar's ends into a pill; integer division drops the fraction,
        // e.g. a 9px dot size gives a 4px radius.
        barShape.setCornerRadius(dotSize / 2);
        selectedDrawable = new LayerDrawable(new Drawable[]{barShape});

        // Clears the previous children so a second call replaces the row rather than appending to
        // it; a count of zero or below leaves it empty.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            // All children share the same two drawable instances instead of getting copies.
            iv.setImageDrawable(i == currentIndex ? selectedDrawable : normalDrawable);
            addView(iv);
        }
    }

    public void setCurrentTab(int index) {
        this.currentIndex = index;
        // Casts every child to ImageView, which holds only as long as setCount is the sole place
        // that adds children.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView iv = (ImageView) getChildAt(i);
            iv.setImageDrawable(i == currentIndex ? selectedDrawable : normalDrawable);
        }
    }

}
