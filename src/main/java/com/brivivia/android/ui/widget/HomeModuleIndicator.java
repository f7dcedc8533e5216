/*
 * Shows a row of page dots: the current tab is drawn as a wide pill and every other tab as a small
 * circle. setCount rebuilds all dots, while setCurrentTab only swaps drawables on the existing
 * ones.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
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

/**
 * 首页模块指示器
 */
public class HomeModuleIndicator extends LinearLayout {

  private int indicatorPadding = AppUtils.dpToPx(4f);
  private int indicatorSize = AppUtils.dpToPx(4f);

  /**
   * Can be set before setCount; the stored value decides which dot setCount marks.
   */
  private int currentTab;

  private LayerDrawable normalDrawable;
  private LayerDrawable selectedDrawable;

  public HomeModuleIndicator(Context context) {
    super(context);
  }

  public HomeModuleIndicator(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public HomeModuleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Both drawables share one color and height and differ only in shape and width. One instance of
   * each is shared by all the dots.
   */
  public void setCount(int tabCount) {

    GradientDrawable circleDrawable = new GradientDrawable();
    circleDrawable.setShape(GradientDrawable.OVAL);
    circleDrawable.setColor(getResources().getColor(R.color.ppx_view_disable));
    circleDrawable.setSize(indicatorSize, indicatorSize);
    normalDrawable = new LayerDrawable(new Drawable[]{circleDrawable});

    GradientDrawable roundDrawable = new GradientDrawable();
    roundDrawable.setShape(GradientDrawable.RECTANGLE);
    roundDrawable.setColor(getResources().getColor(R.color.ppx_view_disable));
    roundDrawable.setSize(AppUtils.dpToPx(10f * 2), indicatorSize);
    // A corner radius of half the height rounds the short ends fully into a pill.
    roundDrawable.setCornerRadius(indicatorSize / 2);
    selectedDrawable = new LayerDrawable(new Drawable[]{roundDrawable});

    removeAllViews();
    for (int i = 0; i < tabCount; i++) {
      Context ctx = getContext();
      ImageView indicator = new ImageView(ctx);
      indicator.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      ));
      // Padding on every side makes the gap between neighbouring dots twice indicatorPadding.
      indicator.setPadding(
          indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding
      );
      indicator.setImageDrawable(i == currentTab ? selectedDrawable : normalDrawable);
      addView(indicator);
    }
  }

  public void setCurrentTab(int tab) {
    currentTab = tab;
    // A tab outside 0..count-1 leaves every dot in the normal shape.
    for (int i = 0; i < getChildCount(); i++) {
      ((ImageView)getChildAt(i)).setImageDrawable(i == currentTab ? selectedDrawable
          : normalDrawable);
    }
  }
}
