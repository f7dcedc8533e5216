/*
 * Binds the app_layout_my_super_vip_cardview layout, a RelativeLayout card with a background
 * image, VIP icon, content and unopen sections, a history row, two gradient texts and a spacer.
 * inflateWithParent inflates without attaching, adds the root to the parent when asked, and passes
 * it to bind. bind looks up eight children by id in a fixed order and stops at the first missing
 * one, throwing a NullPointerException with its resource name. The root is stored twice, as
 * rootView and cardLayout, so both fields are the same RelativeLayout.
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

public final class AppLayoutMySuperVipCardviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout topContentLayout;

  @NonNull
  public final LinearLayout unopenLayout;

  /**
   * Not a child: bind fills it by casting the root, so it equals rootView and can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final VipHistoryIconHView historyView;

  @NonNull
  public final GradientTextView unopenDescText;

  @NonNull
  public final GradientTextView unopenTitleText;

  /**
   * A plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceView;

  public AppLayoutMySuperVipCardviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView vipIcon,
      @NonNull LinearLayout topContentLayout, @NonNull LinearLayout unopenLayout,
      @NonNull RelativeLayout cardLayout, @NonNull VipHistoryIconHView historyView,
      @NonNull GradientTextView unopenDescText, @NonNull GradientTextView unopenTitleText,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.vipIcon = vipIcon;
    this.topContentLayout = topContentLayout;
    this.unopenLayout = unopenLayout;
    this.cardLayout = cardLayout;
    this.historyView = historyView;
    this.unopenDescText = unopenDescText;
    this.unopenTitleText = unopenTitleText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutMySuperVipCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AppLayoutMySuperVipCardviewBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only gives layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_layout_my_super_vip_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutMySuperVipCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_unopen;
      LinearLayout unopenLayout = ViewBindings.findChildViewById(rootView, id);
      if (unopenLayout == null) {
        break missingId;
      }

      // Placed between the id lookups but checks no id. A root that is not a RelativeLayout throws
      // ClassCastException here, after iv_bg, iv_vip_icon, layout_top_content and layout_unopen
      // were already found.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.rv_my_vip_history;
      VipHistoryIconHView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.tv_vip_unopen_desc;
      GradientTextView unopenDescText = ViewBindings.findChildViewById(rootView, id);
      if (unopenDescText == null) {
        break missingId;
      }

      id = R.id.tv_vip_unopen_title;
      GradientTextView unopenTitleText = ViewBindings.findChildViewById(rootView, id);
      if (unopenTitleText == null) {
        break missingId;
      }

      // Last check: the spacer is reported missing only when all seven earlier views were found.
      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new AppLayoutMySuperVipCardviewBinding((RelativeLayout) rootView, backgroundImage,
          vipIcon, topContentLayout, unopenLayout, cardLayout, historyView, unopenDescText,
          unopenTitleText, spaceView);
    }
    // id names the lookup that triggered the break, since each step sets id just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
