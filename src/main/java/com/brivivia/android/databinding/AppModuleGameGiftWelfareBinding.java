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
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

/**
 * Binding for app_module_game_gift_welfare. Unlike its sibling modules, its root is a
 * RelativeLayout. All seventeen child fields are non-null after bind.
 */
public final class AppModuleGameGiftWelfareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView openServerIcon;

  @NonNull
  public final RelativeLayout serverTopLayout;

  @NonNull
  public final AlphaRelativeLayout couponLayout;

  @NonNull
  public final AlphaRelativeLayout giftsLayout;

  @NonNull
  public final AlphaRelativeLayout hdLayout;

  @NonNull
  public final AlphaRelativeLayout openServerLayout;

  @NonNull
  public final RelativeLayout openServerContentLayout;

  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final LinearLayout couponTopLayout;

  @NonNull
  public final TextView couponYuan;

  @NonNull
  public final TextView giftsNumber;

  @NonNull
  public final TextView giftsTitle;

  @NonNull
  public final TextView hdNumber;

  @NonNull
  public final TextView hdTitle;

  @NonNull
  public final TextView openServerTime;

  @NonNull
  public final TextView openServerTitle;

  // Views the screens read that the layout did not hold before.
  @NonNull
  public final TextView tvServerName;
  @NonNull
  public final LinearLayout layoutServer;
  @NonNull
  public final TextView tvGiftCount;
  @NonNull
  public final LinearLayout layoutGift;
  @NonNull
  public final LinearLayout layoutCoupon;
  @NonNull
  public final TextView tvCouponLabel;
  @NonNull
  public final TextView tvCouponMoney;
  @NonNull
  public final TextView tvActivityCount;
  @NonNull
  public final LinearLayout layoutActivity;

  /**
   * Only assigns fields. It does not check that the views are children of rootView.
   */
  public AppModuleGameGiftWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView openServerIcon, @NonNull RelativeLayout serverTopLayout,
      @NonNull AlphaRelativeLayout couponLayout, @NonNull AlphaRelativeLayout giftsLayout,
      @NonNull AlphaRelativeLayout hdLayout, @NonNull AlphaRelativeLayout openServerLayout,
      @NonNull RelativeLayout openServerContentLayout, @NonNull TextView couponNumber,
      @NonNull TextView couponTitle, @NonNull LinearLayout couponTopLayout,
      @NonNull TextView couponYuan, @NonNull TextView giftsNumber, @NonNull TextView giftsTitle,
      @NonNull TextView hdNumber, @NonNull TextView hdTitle, @NonNull TextView openServerTime,
      @NonNull TextView openServerTitle, @NonNull TextView tvServerName, @NonNull LinearLayout layoutServer, @NonNull TextView tvGiftCount, @NonNull LinearLayout layoutGift, @NonNull LinearLayout layoutCoupon, @NonNull TextView tvCouponLabel, @NonNull TextView tvCouponMoney, @NonNull TextView tvActivityCount, @NonNull LinearLayout layoutActivity) {
    this.rootView = rootView;
    this.openServerIcon = openServerIcon;
    this.serverTopLayout = serverTopLayout;
    this.couponLayout = couponLayout;
    this.giftsLayout = giftsLayout;
    this.hdLayout = hdLayout;
    this.openServerLayout = openServerLayout;
    this.openServerContentLayout = openServerContentLayout;
    this.couponNumber = couponNumber;
    this.couponTitle = couponTitle;
    this.couponTopLayout = couponTopLayout;
    this.couponYuan = couponYuan;
    this.giftsNumber = giftsNumber;
    this.giftsTitle = giftsTitle;
    this.hdNumber = hdNumber;
    this.hdTitle = hdTitle;
    this.openServerTime = openServerTime;
    this.openServerTitle = openServerTitle;
    this.tvServerName = tvServerName;
    this.layoutServer = layoutServer;
    this.tvGiftCount = tvGiftCount;
    this.layoutGift = layoutGift;
    this.layoutCoupon = layoutCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponMoney = tvCouponMoney;
    this.tvActivityCount = tvActivityCount;
    this.layoutActivity = layoutActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleGameGiftWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleGameGiftWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the layout's own root, not parent. Attaching, if asked
    // for, happens next.
    View root = inflater.inflate(R.layout.app_module_game_gift_welfare, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleGameGiftWelfareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent, only the first one
      // reached is reported.
      id = R.id.iv_open_server;
      ImageView openServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (openServerIcon == null) {
        break missingId;
      }

      // Despite the ll_ prefix, the view with this id must be a RelativeLayout. A LinearLayout
      // here would throw ClassCastException at this assignment.
      id = R.id.ll_server_top;
      RelativeLayout serverTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverTopLayout == null) {
        break missingId;
      }

      // The coupon, gifts, hd and open-server rows must each be an AlphaRelativeLayout or a
      // subclass. A plain RelativeLayout does not match.
      id = R.id.rl_coupon;
      AlphaRelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.rl_gifts;
      AlphaRelativeLayout giftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsLayout == null) {
        break missingId;
      }

      id = R.id.rl_hd;
      AlphaRelativeLayout hdLayout = ViewBindings.findChildViewById(rootView, id);
      if (hdLayout == null) {
        break missingId;
      }

      id = R.id.rl_open_server;
      AlphaRelativeLayout openServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (openServerLayout == null) {
        break missingId;
      }

      id = R.id.rl_open_server_content;
      RelativeLayout openServerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (openServerContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // Despite the tv_ prefix, this id must be a LinearLayout. A TextView here would throw
      // ClassCastException rather than a missing-view error.
      id = R.id.tv_coupon_top;
      LinearLayout couponTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_yuan;
      TextView couponYuan = ViewBindings.findChildViewById(rootView, id);
      if (couponYuan == null) {
        break missingId;
      }

      id = R.id.tv_gifts_number;
      TextView giftsNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftsNumber == null) {
        break missingId;
      }

      id = R.id.tv_gifts_title;
      TextView giftsTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftsTitle == null) {
        break missingId;
      }

      id = R.id.tv_hd_number;
      TextView hdNumber = ViewBindings.findChildViewById(rootView, id);
      if (hdNumber == null) {
        break missingId;
      }

      id = R.id.tv_hd_title;
      TextView hdTitle = ViewBindings.findChildViewById(rootView, id);
      if (hdTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_server_time;
      TextView openServerTime = ViewBindings.findChildViewById(rootView, id);
      if (openServerTime == null) {
        break missingId;
      }

      id = R.id.tv_open_server_title;
      TextView openServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (openServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.layout_server;
      LinearLayout layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_activity_count;
      TextView tvActivityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCount == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      LinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, so passing the root of a LinearLayout-based layout
      // fails here with ClassCastException.
      return new AppModuleGameGiftWelfareBinding((RelativeLayout) rootView, openServerIcon,
          serverTopLayout, couponLayout, giftsLayout, hdLayout, openServerLayout,
          openServerContentLayout, couponNumber, couponTitle, couponTopLayout, couponYuan,
          giftsNumber, giftsTitle, hdNumber, hdTitle, openServerTime, openServerTitle, tvServerName, layoutServer, tvGiftCount, layoutGift, layoutCoupon, tvCouponLabel, tvCouponMoney, tvActivityCount, layoutActivity);
    }
    // This line is reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
