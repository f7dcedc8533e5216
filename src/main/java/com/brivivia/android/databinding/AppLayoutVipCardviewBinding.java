/*
 * Gathers the child views of the app_layout_vip_cardview layout into final fields, seventeen found
 * by id plus the root itself. The inflate methods inflate the layout and pass its root to bind,
 * which is also usable on a root inflated elsewhere. bind checks each id in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so a returned instance has no
 * null fields. The root must be a RelativeLayout and fills both rootView and root.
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
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppLayoutVipCardviewBinding implements ViewBinding {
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
  public final AutoFitLayout layoutAutofit;

  @NonNull
  public final LinearLayout layoutEquityCheck;

  @NonNull
  public final RelativeLayout layoutOpened;

  @NonNull
  public final RelativeLayout layoutTopContent;

  @NonNull
  public final LinearLayout layoutUnopen;

  /**
   * The same RelativeLayout as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VipHistoryIconHView rvMyVipHistory;

  @NonNull
  public final GradientTextView tvCoin;

  @NonNull
  public final GradientTextView tvCoinTips;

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
   * Performs no lookups or checks; bind is the path that guarantees the arguments are present.
   */
  public AppLayoutVipCardviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReceive,
      @NonNull ImageView ivBg, @NonNull GradientImageView ivRightIcon, @NonNull ImageView ivVipIcon,
      @NonNull AutoFitLayout layoutAutofit, @NonNull LinearLayout layoutEquityCheck,
      @NonNull RelativeLayout layoutOpened, @NonNull RelativeLayout layoutTopContent,
      @NonNull LinearLayout layoutUnopen, @NonNull RelativeLayout root,
      @NonNull VipHistoryIconHView rvMyVipHistory, @NonNull GradientTextView tvCoin,
      @NonNull GradientTextView tvCoinTips, @NonNull GradientTextView tvEquityCheck,
      @NonNull GradientTextView tvVipExpire, @NonNull GradientTextView tvVipUnopenDesc,
      @NonNull GradientTextView tvVipUnopenTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.ivBg = ivBg;
    this.ivRightIcon = ivRightIcon;
    this.ivVipIcon = ivVipIcon;
    this.layoutAutofit = layoutAutofit;
    this.layoutEquityCheck = layoutEquityCheck;
    this.layoutOpened = layoutOpened;
    this.layoutTopContent = layoutTopContent;
    this.layoutUnopen = layoutUnopen;
    this.root = root;
    this.rvMyVipHistory = rvMyVipHistory;
    this.tvCoin = tvCoin;
    this.tvCoinTips = tvCoinTips;
    this.tvEquityCheck = tvEquityCheck;
    this.tvVipExpire = tvVipExpire;
    this.tvVipUnopenDesc = tvVipUnopenDesc;
    this.tvVipUnopenTitle = tvVipUnopenTitle;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the layout root, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutVipCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater drops the root's layout_ attributes; the three-argument
    // form keeps them when given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutVipCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so LayoutInflater returns the layout root;
    // attaching with true would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.app_layout_vip_cardview, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutVipCardviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written and stop at the first miss: if btn_receive, iv_bg and
    // iv_right_icon are found but iv_vip_icon is not, id holds R.id.iv_vip_icon when the block is
    // left.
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

      id = R.id.layout_autofit;
      // The generic lookup is cast to AutoFitLayout on assignment, so a view with this id of
      // another class throws ClassCastException rather than being reported as missing.
      AutoFitLayout layoutAutofit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutofit == null) {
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
      // Bound as a RelativeLayout here, while the super card binding binds the same id as a
      // LinearLayout, so each layout must match its own binding's type.
      RelativeLayout layoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.layout_unopen;
      LinearLayout layoutUnopen = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnopen == null) {
        break missingId;
      }

      // Comes after nine successful lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here only when those nine views exist.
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

      id = R.id.tv_coin_tips;
      GradientTextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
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

      // Only reached when all seventeen lookups succeeded; root and rootView receive the same
      // object.
      return new AppLayoutVipCardviewBinding((RelativeLayout) rootView, btnReceive, ivBg,
          ivRightIcon, ivVipIcon, layoutAutofit, layoutEquityCheck, layoutOpened, layoutTopContent,
          layoutUnopen, root, rvMyVipHistory, tvCoin, tvCoinTips, tvEquityCheck, tvVipExpire,
          tvVipUnopenDesc, tvVipUnopenTitle, viewSpace);
    }
    // getResourceName converts the int id into its resource name for the message; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
