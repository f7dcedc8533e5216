/*
 * Gives typed access to the views of app_activity_flea_market under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind resolves eight ids in order, wraps the title_bar
 * child in an AppActivityFleaMarketTitleBarBinding, and passes everything to the private
 * constructor. Several children use app-specific widget classes and RoundedImageView.
 * findChildViewById's result is cast implicitly on assignment, so a view of another class under
 * one of those ids fails with ClassCastException in bind rather than with the missing-id error.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.app_activity_flea_market: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityFleaMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final LinearLayout layoutSearchKeyword;

  @NonNull
  public final CanControlScrollSwipeRefreshLayout refreshLayout;

  @NonNull
  public final StickyNavLayout stickyNavLayout;

  /**
   * Nested binding; its views are reached as titleBar.ivTitleShare and
   * titleBar.ivTitleApplyRecord.
   */
  @NonNull
  public final AppActivityFleaMarketTitleBarBinding titleBar;

  @NonNull
  public final RoundedImageView ivBanner;

  /**
   * filterIndicator and filterLabel are plain View fields, so any view class under these ids
   * satisfies bind; cast before calling subclass methods.
   */
  @NonNull
  public final View filterIndicator;

  @NonNull
  public final View filterLabel;

  private AppActivityFleaMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchKeyword, @NonNull LinearLayout layoutSearchKeyword, @NonNull CanControlScrollSwipeRefreshLayout refreshLayout, @NonNull StickyNavLayout stickyNavLayout, @NonNull AppActivityFleaMarketTitleBarBinding titleBar, @NonNull RoundedImageView ivBanner, @NonNull View filterIndicator, @NonNull View filterLabel) {
    this.rootView = rootView;
    this.tvSearchKeyword = tvSearchKeyword;
    this.layoutSearchKeyword = layoutSearchKeyword;
    this.refreshLayout = refreshLayout;
    this.stickyNavLayout = stickyNavLayout;
    this.titleBar = titleBar;
    this.ivBanner = ivBanner;
    this.filterIndicator = filterIndicator;
    this.filterLabel = filterLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityFleaMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityFleaMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not parent; any
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_flea_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityFleaMarketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If refresh_layout is absent, id still holds
    // R.id.refresh_layout when the block is left, so the third of eight lookups is reported and
    // the other five never run.
    missingId: {
      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      id = R.id.layout_search_keyword;
      LinearLayout layoutSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchKeyword == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CanControlScrollSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sticky_nav_layout;
      StickyNavLayout stickyNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The root of an included layout: the field keeps the binding built from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the title bar here means that if iv_title_share or iv_title_apply_record is
      // absent, the nested bind throws before iv_banner and the two filter ids are checked.
      AppActivityFleaMarketTitleBarBinding binding_titleBar = AppActivityFleaMarketTitleBarBinding.bind(titleBar);

      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.filter_indicator;
      View filterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicator == null) {
        break missingId;
      }

      id = R.id.filter_label;
      View filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      return new AppActivityFleaMarketBinding((LinearLayout) rootView, tvSearchKeyword, layoutSearchKeyword, refreshLayout, stickyNavLayout, binding_titleBar, ivBanner, filterIndicator, filterLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
