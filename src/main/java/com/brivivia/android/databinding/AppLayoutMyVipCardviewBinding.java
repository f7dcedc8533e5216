/*
 * Gathers the child views of the app_layout_my_vip_cardview layout into final fields so callers
 * can reach each one directly. Both inflate methods inflate the layout and hand its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up nine child ids in a
 * fixed order and throws on the first one that is absent, so a returned instance has every field
 * set. The root view must be a RelativeLayout and is kept in two fields, rootView and root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.GradientTextView;
import com.brivivia.android.ui2.vip.widget.VipHistoryIconHView;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppLayoutMyVipCardviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final AutoFitLayout layoutAutofit;

  @NonNull
  public final RelativeLayout layoutTopContent;

  @NonNull
  public final LinearLayout layoutUnopen;

  /**
   * The same object as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VipHistoryIconHView rvMyVipHistory;

  @NonNull
  public final GradientTextView tvVipUnopenDesc;

  @NonNull
  public final GradientTextView tvVipUnopenTitle;

  @NonNull
  public final View viewSpace;

  public AppLayoutMyVipCardviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVipIcon, @NonNull AutoFitLayout layoutAutofit,
      @NonNull RelativeLayout layoutTopContent, @NonNull LinearLayout layoutUnopen,
      @NonNull RelativeLayout root, @NonNull VipHistoryIconHView rvMyVipHistory,
      @NonNull GradientTextView tvVipUnopenDesc, @NonNull GradientTextView tvVipUnopenTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVipIcon = ivVipIcon;
    this.layoutAutofit = layoutAutofit;
    this.layoutTopContent = layoutTopContent;
    this.layoutUnopen = layoutUnopen;
    this.root = root;
    this.rvMyVipHistory = rvMyVipHistory;
    this.tvVipUnopenDesc = tvVipUnopenDesc;
    this.tvVipUnopenTitle = tvVipUnopenTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutMyVipCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still handed to LayoutInflater when not attaching, so the root's layout_
   * attributes become LayoutParams for that parent's type; with a null parent those attributes are
   * dropped.
   */
  @NonNull
  public static AppLayoutMyVipCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_layout_my_vip_cardview, parent, false);
    // Attaching here by addView, not through LayoutInflater, means bind receives the layout's own
    // root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutMyVipCardviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, so only the first absent view is reported: if iv_bg is
    // found but iv_vip_icon is not, id still holds R.id.iv_vip_icon at the break.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layout_autofit;
      AutoFitLayout layoutAutofit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutofit == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      RelativeLayout layoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.layout_unopen;
      LinearLayout layoutUnopen = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnopen == null) {
        break missingId;
      }

      // The cast follows five successful lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException only when those five views exist.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_my_vip_history;
      VipHistoryIconHView rvMyVipHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVipHistory == null) {
        break missingId;
      }

      id = R.id.tv_vip_unopen_desc;
      GradientTextView tvVipUnopenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnopenDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_unopen_title;
      GradientTextView tvVipUnopenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnopenTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new AppLayoutMyVipCardviewBinding((RelativeLayout) rootView, ivBg, ivVipIcon,
          layoutAutofit, layoutTopContent, layoutUnopen, root, rvMyVipHistory, tvVipUnopenDesc,
          tvVipUnopenTitle, viewSpace);
    }
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
