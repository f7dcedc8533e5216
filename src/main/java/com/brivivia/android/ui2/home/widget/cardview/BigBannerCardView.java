/*
 * Banner card whose paging, indicator handling and setup all come from BaseBannerCardView. This
 * class only inflates its layout and hands the base class the ViewPager and page indicator from
 * it. createContentView must run before getViewPager or getViewIndicator, since both read binding
 * without a null check.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.databinding.AppCardviewBigBannerBinding;
import com.brivivia.android.ui2.home.widget.banner.HomeBannerPageIndicatorView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseBannerCardView;

/**
 * Banner 卡片
 */
public class BigBannerCardView extends BaseBannerCardView {

  /**
   * Assigned in createContentView; null before.
   */
  public AppCardviewBigBannerBinding binding;

  @Override
  public View createContentView(Context context) {
    binding = AppCardviewBigBannerBinding.inflate(LayoutInflater.from(context));
    return binding.getRoot();
  }

  @Override
  public void initView() {
    // Adds nothing to the base initialisation.
    super.initView();
  }

  @Override
  public void onVisibilityChanged(boolean isVisible) {

  }

  @Override
  public HomeBannerPageIndicatorView getViewIndicator() {
    return binding.viewIndicator;
  }

  @Override
  public ViewPager getViewPager() {
    return binding.viewPager;
  }

  public BigBannerCardView(Context context) {
    super(context);
  }

  public BigBannerCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public BigBannerCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
