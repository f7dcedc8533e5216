/*
 * Binds the market home screen layout, the largest set of views here. inflate builds
 * R.layout.app_fragment_home_market, and bind resolves twenty-four required descendants by id in
 * the order the fields are declared, then hands them with the root to the constructor. The root
 * must be a LinearLayout and also fills stickynavlayoutInnerscrollview, so that field is never
 * looked up. The views include a StickyNavLayout with its top view, indicator and content group, a
 * CanControlScrollSwipeRefreshLayout, and image and text views for search, filter, sort, record,
 * rule, sale and trend. Any absent id ends binding with a NullPointerException that names the
 * first one missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;

public final class AppFragmentHomeMarketBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  /**
   * Looked up under R.id.id_stickynavlayout_indicator. The field prefix differs from the id
   * prefix, as with the two fields below, so trace these by id when editing the layout.
   */
  @NonNull
  public final LinearLayout ivStickynavlayoutIndicator;
  
  @NonNull
  public final LinearLayout ivStickynavlayoutTopview;
  
  /**
   * A FrameLayout, unlike its two sibling fields. bind asks for that type, so the id must sit on a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout ivStickynavlayoutViewgroup;
  
  @NonNull
  public final ImageView ivDelete;
  
  @NonNull
  public final ImageView ivFilterSort;
  
  @NonNull
  public final ImageView ivRecord;
  
  @NonNull
  public final ImageView ivRule;
  
  @NonNull
  public final ImageView ivSale;
  
  @NonNull
  public final ImageView ivSearch;
  
  @NonNull
  public final ImageView ivSortType;
  
  @NonNull
  public final ImageView ivTrend;
  
  @NonNull
  public final LinearLayout layoutBar;
  
  @NonNull
  public final LinearLayout layoutFilter;
  
  @NonNull
  public final LinearLayout layoutSearch;
  
  @NonNull
  public final LinearLayout layoutSortType;
  
  @NonNull
  public final TextView ppxTvRecord;
  
  @NonNull
  public final TextView ppxTvRule;
  
  @NonNull
  public final TextView ppxTvSale;
  
  @NonNull
  public final TextView ppxTvTrend;
  
  /**
   * Not a separate view: bind assigns the root itself here, so this field and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout stickynavlayoutInnerscrollview;
  
  /**
   * A project widget type. bind casts whatever carries R.id.stickynavlayout to it, so a view of
   * another class there throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final StickyNavLayout stickynavlayout;
  
  /**
   * A project subclass of the refresh layout, found by R.id.swipe_refresh_layout below the root
   * rather than being the root itself as in the trade list binding.
   */
  @NonNull
  public final CanControlScrollSwipeRefreshLayout swipeRefreshLayout;
  
  @NonNull
  public final TextView tvFilter;
  
  @NonNull
  public final TextView tvKeyword;
  
  @NonNull
  public final TextView tvSortType;
  
  /**
   * Takes twenty-six parameters, many of one type side by side (eight ImageViews, four TextViews
   * in a row), so two swapped arguments still compile. bind passes them in declaration order, and
   * any edit must keep both in step.
   */
  public AppFragmentHomeMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivStickynavlayoutIndicator,
      @NonNull LinearLayout ivStickynavlayoutTopview, @NonNull FrameLayout ivStickynavlayoutViewgroup,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFilterSort, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRule, @NonNull ImageView ivSale, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSortType, @NonNull ImageView ivTrend, @NonNull LinearLayout layoutBar,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSortType, @NonNull TextView ppxTvRecord,
      @NonNull TextView ppxTvRule, @NonNull TextView ppxTvSale, @NonNull TextView ppxTvTrend,
      @NonNull LinearLayout stickynavlayoutInnerscrollview, @NonNull StickyNavLayout stickynavlayout,
      @NonNull CanControlScrollSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvFilter,
      @NonNull TextView tvKeyword, @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.ivStickynavlayoutIndicator = ivStickynavlayoutIndicator;
    this.ivStickynavlayoutTopview = ivStickynavlayoutTopview;
    this.ivStickynavlayoutViewgroup = ivStickynavlayoutViewgroup;
    this.ivDelete = ivDelete;
    this.ivFilterSort = ivFilterSort;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivSale = ivSale;
    this.ivSearch = ivSearch;
    this.ivSortType = ivSortType;
    this.ivTrend = ivTrend;
    this.layoutBar = layoutBar;
    this.layoutFilter = layoutFilter;
    this.layoutSearch = layoutSearch;
    this.layoutSortType = layoutSortType;
    this.ppxTvRecord = ppxTvRecord;
    this.ppxTvRule = ppxTvRule;
    this.ppxTvSale = ppxTvSale;
    this.ppxTvTrend = ppxTvTrend;
    this.stickynavlayoutInnerscrollview = stickynavlayoutInnerscrollview;
    this.stickynavlayout = stickynavlayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvKeyword = tvKeyword;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.app_fragment_home_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeMarketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in field order and stop at the first absent id. With both iv_rule and tv_filter
    // missing, iv_rule is checked earlier, so the message names only iv_rule.
    missingId: {
      id = R.id.id_stickynavlayout_indicator;
      LinearLayout ivStickynavlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStickynavlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      LinearLayout ivStickynavlayoutTopview = ViewBindings.findChildViewById(rootView, id);
      if (ivStickynavlayoutTopview == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewgroup;
      FrameLayout ivStickynavlayoutViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (ivStickynavlayoutViewgroup == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_filter_sort;
      ImageView ivFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSort == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort_type;
      ImageView ivSortType = ViewBindings.findChildViewById(rootView, id);
      if (ivSortType == null) {
        break missingId;
      }

      id = R.id.iv_trend;
      ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_sort_type;
      LinearLayout layoutSortType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortType == null) {
        break missingId;
      }

      id = R.id.ppx_tv_record;
      TextView ppxTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvRecord == null) {
        break missingId;
      }

      id = R.id.ppx_tv_rule;
      TextView ppxTvRule = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvRule == null) {
        break missingId;
      }

      id = R.id.ppx_tv_sale;
      TextView ppxTvSale = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvSale == null) {
        break missingId;
      }

      id = R.id.ppx_tv_trend;
      TextView ppxTvTrend = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvTrend == null) {
        break missingId;
      }

      // The root is used for this field directly. The cast runs after nineteen lookups, so a root
      // of the wrong type throws ClassCastException only once those ids have all been found.
      LinearLayout stickynavlayoutInnerscrollview = (LinearLayout) rootView;

      id = R.id.stickynavlayout;
      StickyNavLayout stickynavlayout = ViewBindings.findChildViewById(rootView, id);
      if (stickynavlayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findChildViewById infers its return type from this declaration, so the null check covers
      // only absence. A view of a mismatched class surfaces as a cast failure at this assignment.
      CanControlScrollSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // The root is cast again and stored as rootView, alongside the same object already held by
      // stickynavlayoutInnerscrollview.
      return new AppFragmentHomeMarketBinding((LinearLayout) rootView,
          ivStickynavlayoutIndicator, ivStickynavlayoutTopview, ivStickynavlayoutViewgroup,
          ivDelete, ivFilterSort, ivRecord, ivRule, ivSale, ivSearch, ivSortType, ivTrend,
          layoutBar, layoutFilter, layoutSearch, layoutSortType, ppxTvRecord, ppxTvRule, ppxTvSale,
          ppxTvTrend, stickynavlayoutInnerscrollview, stickynavlayout, swipeRefreshLayout, tvFilter,
          tvKeyword, tvSortType);
    }
    // Reached only through a break, when id names the first absent view. getResourceName turns it
    // into the readable package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
