/*
 * Binds an inflated list header that holds three tab texts, two sort texts, a filter container, a
 * header image and a time-tip container with its text. inflate builds the tree under an optional
 * parent and delegates to bind. bind resolves nine children in a fixed order and either returns
 * the holder or throws NullPointerException naming the first id it cannot find. The holder's
 * fields are final and non-null, and getRoot returns the LinearLayout root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_view_header_chuanqi_list: a LinearLayout root with the views its screen uses.
 */
public final class AppViewHeaderChuanqiListBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabSecond;

  @NonNull
  public final TextView tvTabThird;

  @NonNull
  public final TextView tvSortDefault;

  /**
   * A LinearLayout container looked up separately from tvSortFilter; bind requires both to be
   * present.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView tvSortFilter;

  @NonNull
  public final ImageView ivHeaderBg;

  /**
   * Container for the time-tip area; tvTimeTip is a separate required lookup, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final LinearLayout layoutTimeTip;

  @NonNull
  public final TextView tvTimeTip;

  private AppViewHeaderChuanqiListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabAll, @NonNull TextView tvTabSecond, @NonNull TextView tvTabThird, @NonNull TextView tvSortDefault, @NonNull LinearLayout layoutFilter, @NonNull TextView tvSortFilter, @NonNull ImageView ivHeaderBg, @NonNull LinearLayout layoutTimeTip, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.tvTabAll = tvTabAll;
    this.tvTabSecond = tvTabSecond;
    this.tvTabThird = tvTabThird;
    this.tvSortDefault = tvSortDefault;
    this.layoutFilter = layoutFilter;
    this.tvSortFilter = tvSortFilter;
    this.ivHeaderBg = ivHeaderBg;
    this.layoutTimeTip = layoutTimeTip;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderChuanqiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container-specific layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderChuanqiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for that parent while leaving
    // the view detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_view_header_chuanqi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderChuanqiListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from tv_tab_all through tv_time_tip in field order, and id is reassigned before
    // each so a break leaves it naming the first absent view.
    missingId: {
      id = R.id.tv_tab_all;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_second;
      TextView tvTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSecond == null) {
        break missingId;
      }

      id = R.id.tv_tab_third;
      TextView tvTabThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThird == null) {
        break missingId;
      }

      id = R.id.tv_sort_default;
      TextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      // Assignment to LinearLayout casts the result, so a layout_filter view of another class
      // throws ClassCastException here instead of the missing-id error.
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort_filter;
      TextView tvSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilter == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.layout_time_tip;
      LinearLayout layoutTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout for this cast.
      return new AppViewHeaderChuanqiListBinding((LinearLayout) rootView, tvTabAll, tvTabSecond, tvTabThird, tvSortDefault, layoutFilter, tvSortFilter, ivHeaderBg, layoutTimeTip, tvTimeTip);
    }
    // Example: if tv_tab_third and iv_header_bg are both absent, the break happens at tv_tab_third
    // first, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
