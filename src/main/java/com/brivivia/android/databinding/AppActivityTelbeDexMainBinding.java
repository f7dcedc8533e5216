/*
 * Binds the app_activity_play_without_worry_main layout to typed references. inflate builds the
 * view tree and passes its root to bind, which finds eleven descendants by ID, among them the
 * WeldaDexViewPagerIndicator, a ViewPager, the StickyNavLayout, three LinearLayouts, two
 * ImageViews, an AutoFitLayout, a tips RecyclerView and a divider View. All are stored with the
 * RelativeLayout root in final fields, so callers reach them without further lookups. bind throws
 * at the first ID that is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppActivityTelbeDexMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WeldaDexViewPagerIndicator indicator;

  @NonNull
  public final LinearLayout stickyNavIndicatorLayout;

  @NonNull
  public final LinearLayout stickyNavTopView;

  @NonNull
  public final ViewPager stickyNavViewPager;

  @NonNull
  public final ImageView ivWithoutBg;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView ppxIvBanner;

  @NonNull
  public final AutoFitLayout ppxLayoutBanner;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final StickyNavLayout stickyNavLayout;

  @NonNull
  public final View viewDividerTitleBar;

  /**
   * Three parameters are LinearLayouts and two are ImageViews, so swapped arguments of the same
   * type still compile. Their order must match the field assignments below.
   */
  public AppActivityTelbeDexMainBinding(@NonNull RelativeLayout rootView,
      @NonNull WeldaDexViewPagerIndicator indicator, @NonNull LinearLayout stickyNavIndicatorLayout,
      @NonNull LinearLayout stickyNavTopView, @NonNull ViewPager stickyNavViewPager,
      @NonNull ImageView ivWithoutBg, @NonNull LinearLayout layoutTop,
      @NonNull ImageView ppxIvBanner, @NonNull AutoFitLayout ppxLayoutBanner,
      @NonNull RecyclerView rvTips, @NonNull StickyNavLayout stickyNavLayout,
      @NonNull View viewDividerTitleBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.stickyNavIndicatorLayout = stickyNavIndicatorLayout;
    this.stickyNavTopView = stickyNavTopView;
    this.stickyNavViewPager = stickyNavViewPager;
    this.ivWithoutBg = ivWithoutBg;
    this.layoutTop = layoutTop;
    this.ppxIvBanner = ppxIvBanner;
    this.ppxLayoutBanner = ppxLayoutBanner;
    this.rvTips = rvTips;
    this.stickyNavLayout = stickyNavLayout;
    this.viewDividerTitleBar = viewDividerTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. With attachToParent true the root is added by addView afterwards, so
   * a non-null parent is needed in that case. A null parent gives the root no container layout
   * params.
   */
  @NonNull
  public static AppActivityTelbeDexMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_play_without_worry_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Eleven lookups run top to bottom. If iv_without_bg and rv_tips are both missing, the four
    // id_ lookups succeed and the message names iv_without_bg, the first failure.
    missingId: {
      id = R.id.id_indicator;
      WeldaDexViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_indicator;
      LinearLayout stickyNavIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      LinearLayout stickyNavTopView = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavTopView == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewgroup;
      // The result is assigned to a plain ViewPager, so the view found here must be assignable to
      // it or the assignment fails with a ClassCastException.
      ViewPager stickyNavViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavViewPager == null) {
        break missingId;
      }

      id = R.id.iv_without_bg;
      ImageView ivWithoutBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWithoutBg == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ppx_iv_banner;
      ImageView ppxIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (ppxIvBanner == null) {
        break missingId;
      }

      id = R.id.ppx_layout_banner;
      AutoFitLayout ppxLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (ppxLayoutBanner == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.stickynavlayout;
      StickyNavLayout stickyNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = R.id.view_divider_title_bar;
      // The variable is typed as View, so any view carrying view_divider_title_bar satisfies this
      // lookup.
      View viewDividerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleBar == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout, and the arguments follow the
      // constructor's parameter order.
      return new AppActivityTelbeDexMainBinding((RelativeLayout) rootView, indicator,
          stickyNavIndicatorLayout, stickyNavTopView, stickyNavViewPager, ivWithoutBg, layoutTop,
          ppxIvBanner, ppxLayoutBanner, rvTips, stickyNavLayout, viewDividerTitleBar);
    }
    // getResourceName gives the package:type/entry name of the first missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
