/*
 * Binds the five child views of R.layout.app_activity_buy_flea_role (a FrameLayout, a RecyclerView
 * and three TextViews) and its LinearLayout root to final fields. inflate builds and may attach
 * the tree, then bind checks each id in order and throws at the first view it cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivityBuyFleaRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView ppxTvTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvTransTips;

  /**
   * Stores the views without checks; bind is what confirms they exist.
   */
  public AppActivityBuyFleaRoleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull TextView ppxTvTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNeedPay,
      @NonNull TextView tvTransTips) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ppxTvTips = ppxTvTips;
    this.recyclerView = recyclerView;
    this.tvNeedPay = tvNeedPay;
    this.tvTransTips = tvTransTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBuyFleaRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBuyFleaRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind searches and casts; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.app_activity_buy_flea_role, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all five ids among its children.
   */
  @NonNull
  public static AppActivityBuyFleaRoleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its resource id.
    int id;
    // Example: for a tree lacking recycler_view, layout_content and ppx_tv_tips are found first,
    // the break leaves id at R.id.recycler_view, and the message names that id.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ppx_tv_tips;
      TextView ppxTvTips = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_trans_tips;
      TextView tvTransTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTips == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root of another type fails here with
      // ClassCastException.
      return new AppActivityBuyFleaRoleBinding((LinearLayout) rootView, layoutContent, ppxTvTips,
          recyclerView, tvNeedPay, tvTransTips);
    }
    // Only the first missing id in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
