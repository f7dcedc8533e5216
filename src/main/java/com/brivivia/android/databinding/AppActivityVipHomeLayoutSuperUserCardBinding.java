/*
 * Turns the card layout's view tree into one object with a typed, non-null reference to each
 * required child, from gradient texts and images to the receive button, the equity entrance view
 * and the containers around them. Callers get an instance from inflate, which inflates detached
 * and delegates to bind, or they call bind on a tree they already hold. bind looks the children up
 * one id at a time and builds the binding only when every lookup found a view; otherwise it throws
 * with the first missing id.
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
import com.brivivia.android.ui.widget.GradientTextView;
import com.brivivia.android.ui2.vip.widget.VipEquityEntranceView;
import com.brivivia.android.ui.widget.GradientImageView;

/**
 * Binding for R.layout.app_activity_vip_home_layout_super_user_card: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityVipHomeLayoutSuperUserCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose LinearLayout return type spares callers a cast
   * when they set the card as content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusBar;

  /**
   * These three use GradientTextView rather than TextView; if the layout put a view of another
   * class under one of their ids, the assignment in bind would throw ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final GradientTextView tvReceiveInfo;

  @NonNull
  public final GradientTextView tvExpireTime;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final VipEquityEntranceView equityView;

  @NonNull
  public final GradientImageView viewGradientBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutSuperInfo;

  @NonNull
  public final RelativeLayout layoutReceive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewSuperTag;

  private AppActivityVipHomeLayoutSuperUserCardBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull GradientTextView tvReceiveInfo, @NonNull GradientTextView tvExpireTime, @NonNull GradientTextView tvTitle, @NonNull LinearLayout layoutCard, @NonNull TextView btnReceive, @NonNull VipEquityEntranceView equityView, @NonNull GradientImageView viewGradientBg, @NonNull ImageView ivAvatar, @NonNull ImageView ivBadge, @NonNull RelativeLayout layoutUserInfo, @NonNull LinearLayout layoutSuperInfo, @NonNull RelativeLayout layoutReceive, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull View viewSuperTag) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvExpireTime = tvExpireTime;
    this.tvTitle = tvTitle;
    this.layoutCard = layoutCard;
    this.btnReceive = btnReceive;
    this.equityView = equityView;
    this.viewGradientBg = viewGradientBg;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutSuperInfo = layoutSuperInfo;
    this.layoutReceive = layoutReceive;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.viewSuperTag = viewSuperTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityVipHomeLayoutSuperUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityVipHomeLayoutSuperUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value and lets a non-null parent resolve
    // its layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.app_activity_vip_home_layout_super_user_card, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityVipHomeLayoutSuperUserCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if view_status_bar and
      // tv_receive_info are found but tv_expire_time is not, the block breaks with id set to
      // R.id.tv_expire_time and the remaining ids are never searched.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_receive_info;
      GradientTextView tvReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      GradientTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.equity_view;
      VipEquityEntranceView equityView = ViewBindings.findChildViewById(rootView, id);
      if (equityView == null) {
        break missingId;
      }

      id = R.id.view_gradient_bg;
      GradientImageView viewGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_super_info;
      LinearLayout layoutSuperInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperInfo == null) {
        break missingId;
      }

      id = R.id.layout_receive;
      RelativeLayout layoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_super_tag;
      View viewSuperTag = ViewBindings.findChildViewById(rootView, id);
      if (viewSuperTag == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the tree's top view is a
      // LinearLayout, and a root of another class handed straight to bind would throw
      // ClassCastException here.
      return new AppActivityVipHomeLayoutSuperUserCardBinding((LinearLayout) rootView, viewStatusBar, tvReceiveInfo, tvExpireTime, tvTitle, layoutCard, btnReceive, equityView, viewGradientBg, ivAvatar, ivBadge, layoutUserInfo, layoutSuperInfo, layoutReceive, tvName, tvDesc, viewSuperTag);
    }
    // getResourceName turns the numeric id into a package:id/name string so the message shows
    // which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
