/*
 * Collects the child views of the app_layout_super_vip_cardview layout into final fields so
 * callers can set them without searching the view tree. Both inflate methods inflate the layout
 * and pass its root to bind, which can also take a root inflated elsewhere. bind looks up sixteen
 * child ids in a fixed order and throws on the first absent one, so every field of a returned
 * instance is set. The root view must be a RelativeLayout and is stored as both rootView and root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.GradientImageView;
import com.brivivia.android.ui.widget.GradientTextView;
import com.brivivia.android.ui2.vip.widget.VipHistoryIconHView;

public final class AppLayoutSuperVipCardviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final GradientImageView ivRightIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final RelativeLayout layoutBottomInfo;

  @NonNull
  public final LinearLayout layoutEquityCheck;

  @NonNull
  public final RelativeLayout layoutOpened;

  @NonNull
  public final LinearLayout layoutTopContent;

  @NonNull
  public final LinearLayout layoutUnopen;

  /**
   * Same object as rootView, taken from one cast of the root view in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VipHistoryIconHView rvMyVipHistory;

  @NonNull
  public final GradientTextView tvCoin;

  @NonNull
  public final GradientTextView tvEquityCheck;

  @NonNull
  public final GradientTextView tvVipExpire;

  @NonNull
  public final GradientTextView tvVipUnopenDesc;

  @NonNull
  public final GradientTextView tvVipUnopenTitle;

  @NonNull
  public final View viewSpace;

  /**
   * Only stores the views; it does no lookup or check, so direct callers must pass non-null views
   * from this layout.
   */
  public AppLayoutSuperVipCardviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReceive, @NonNull ImageView ivBg, @NonNull GradientImageView ivRightIcon,
      @NonNull ImageView ivVipIcon, @NonNull RelativeLayout layoutBottomInfo,
      @NonNull LinearLayout layoutEquityCheck, @NonNull RelativeLayout layoutOpened,
      @NonNull LinearLayout layoutTopContent, @NonNull LinearLayout layoutUnopen,
      @NonNull RelativeLayout root, @NonNull VipHistoryIconHView rvMyVipHistory,
      @NonNull GradientTextView tvCoin, @NonNull GradientTextView tvEquityCheck,
      @NonNull GradientTextView tvVipExpire, @NonNull GradientTextView tvVipUnopenDesc,
      @NonNull GradientTextView tvVipUnopenTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.ivBg = ivBg;
    this.ivRightIcon = ivRightIcon;
    this.ivVipIcon = ivVipIcon;
    this.layoutBottomInfo = layoutBottomInfo;
    this.layoutEquityCheck = layoutEquityCheck;
    this.layoutOpened = layoutOpened;
    this.layoutTopContent = layoutTopContent;
    this.layoutUnopen = layoutUnopen;
    this.root = root;
    this.rvMyVipHistory = rvMyVipHistory;
    this.tvCoin = tvCoin;
    this.tvEquityCheck = tvEquityCheck;
    this.tvVipExpire = tvVipExpire;
    this.tvVipUnopenDesc = tvVipUnopenDesc;
    this.tvVipUnopenTitle = tvVipUnopenTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes; the three-argument form
   * keeps them by passing a parent.
   */
  @NonNull
  public static AppLayoutSuperVipCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutSuperVipCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater, so the returned view is the layout root
    // and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.app_layout_super_vip_cardview, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutSuperVipCardviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Only the first absent id in this order is reported: with btn_receive found but iv_bg
    // missing, id holds R.id.iv_bg when the block is left, and the later lookups never run.
    missingId: {
      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      GradientImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom_info;
      RelativeLayout layoutBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInfo == null) {
        break missingId;
      }

      id = R.id.layout_equity_check;
      LinearLayout layoutEquityCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquityCheck == null) {
        break missingId;
      }

      id = R.id.layout_opened;
      RelativeLayout layoutOpened = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpened == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      // findChildViewById is generic, so the assignment casts to LinearLayout; if
      // layout_top_content exists but is another class, this throws ClassCastException instead of
      // breaking out.
      LinearLayout layoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.layout_unopen;
      LinearLayout layoutUnopen = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnopen == null) {
        break missingId;
      }

      // Reached after nine successful lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, while a missing earlier view is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_my_vip_history;
      VipHistoryIconHView rvMyVipHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVipHistory == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      GradientTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_equity_check;
      GradientTextView tvEquityCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityCheck == null) {
        break missingId;
      }

      id = R.id.tv_vip_expire;
      GradientTextView tvVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpire == null) {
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

      // Reached only when all sixteen lookups found a view, which is why every field is non-null.
      return new AppLayoutSuperVipCardviewBinding((RelativeLayout) rootView, btnReceive, ivBg,
          ivRightIcon, ivVipIcon, layoutBottomInfo, layoutEquityCheck, layoutOpened, layoutTopContent,
          layoutUnopen, root, rvMyVipHistory, tvCoin, tvEquityCheck, tvVipExpire, tvVipUnopenDesc,
          tvVipUnopenTitle, viewSpace);
    }
    // getResourceName turns the int id into a readable resource name; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
