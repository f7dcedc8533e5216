/*
 * Binds the app_module_game_gift_welfare layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree and passes its root to bind, which resolves seventeen child views by id
 * in a fixed order and throws on the first one that is absent. The constructor stores those views
 * and then copies nine of them into alias fields. As a result, two field names can point to one
 * view object, and a change made through either name shows on screen identically.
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
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

public final class AppModuleGameGiftWelfareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView openServerIcon;

  /**
   * The id begins with ll_, but the field is typed RelativeLayout; the XML must put a
   * RelativeLayout, or a subclass, at ll_server_top.
   */
  @NonNull
  public final RelativeLayout serverTopLayout;

  /**
   * One of four AlphaRelativeLayout sections, with giftsLayout, hdLayout and openServerLayout.
   * Each is also reachable through an alias field below.
   */
  @NonNull
  public final AlphaRelativeLayout couponLayout;

  @NonNull
  public final AlphaRelativeLayout giftsLayout;

  @NonNull
  public final AlphaRelativeLayout hdLayout;

  @NonNull
  public final AlphaRelativeLayout openServerLayout;

  /**
   * Bound to id rl_open_server_content. It is distinct from openServerLayout, which is bound to
   * rl_open_server.
   */
  @NonNull
  public final RelativeLayout openServerContentLayout;

  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView couponTitle;

  /**
   * The id begins with tv_, but the field is typed LinearLayout, so the view at tv_coupon_top must
   * be a LinearLayout or the typed assignment in bind fails.
   */
  @NonNull
  public final LinearLayout couponTopLayout;

  /**
   * Bound to tv_coupon_yuan. It has no alias, unlike couponNumber and couponTitle.
   */
  @NonNull
  public final TextView couponYuan;

  @NonNull
  public final TextView giftsNumber;

  @NonNull
  public final TextView giftsTitle;

  /**
   * Bound to id tv_hd_number. The alias tvActivityCount refers to this same TextView.
   */
  @NonNull
  public final TextView hdNumber;

  @NonNull
  public final TextView hdTitle;

  @NonNull
  public final TextView openServerTime;

  @NonNull
  public final TextView openServerTitle;

  // The names the game detail screen reads these views by.
  @NonNull
  public final TextView tvServerName;
  /**
   * Same object as openServerLayout; tvServerName is likewise the same object as openServerTitle.
   */
  @NonNull
  public final AlphaRelativeLayout layoutServer;
  /**
   * Same TextView as giftsNumber, and layoutGift is giftsLayout.
   */
  @NonNull
  public final TextView tvGiftCount;
  @NonNull
  public final AlphaRelativeLayout layoutGift;
  /**
   * Same view as couponLayout. tvCouponLabel is couponTitle and tvCouponMoney is couponNumber.
   */
  @NonNull
  public final AlphaRelativeLayout layoutCoupon;
  @NonNull
  public final TextView tvCouponLabel;
  @NonNull
  public final TextView tvCouponMoney;
  /**
   * Same TextView as hdNumber, and layoutActivity is hdLayout. openServerIcon, serverTopLayout,
   * openServerContentLayout, couponTopLayout, couponYuan, giftsTitle, hdTitle and openServerTime
   * have no alias.
   */
  @NonNull
  public final TextView tvActivityCount;
  @NonNull
  public final AlphaRelativeLayout layoutActivity;

  /**
   * Takes only the root and the seventeen bound views; the nine aliases are derived below rather
   * than passed in.
   */
  public AppModuleGameGiftWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView openServerIcon, @NonNull RelativeLayout serverTopLayout,
      @NonNull AlphaRelativeLayout couponLayout, @NonNull AlphaRelativeLayout giftsLayout,
      @NonNull AlphaRelativeLayout hdLayout, @NonNull AlphaRelativeLayout openServerLayout,
      @NonNull RelativeLayout openServerContentLayout, @NonNull TextView couponNumber,
      @NonNull TextView couponTitle, @NonNull LinearLayout couponTopLayout,
      @NonNull TextView couponYuan, @NonNull TextView giftsNumber, @NonNull TextView giftsTitle,
      @NonNull TextView hdNumber, @NonNull TextView hdTitle, @NonNull TextView openServerTime,
      @NonNull TextView openServerTitle) {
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
    // The aliases are filled from the constructor's own arguments, so they need no lookup and can
    // never hold a different object than their source. For example, tvCouponMoney and couponNumber
    // are one TextView, so setText through either replaces the text shown by both.
    this.tvServerName = openServerTitle;
    this.layoutServer = openServerLayout;
    this.tvGiftCount = giftsNumber;
    this.layoutGift = giftsLayout;
    this.layoutCoupon = couponLayout;
    this.tvCouponLabel = couponTitle;
    this.tvCouponMoney = couponNumber;
    this.tvActivityCount = hdNumber;
    this.layoutActivity = hdLayout;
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

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AppModuleGameGiftWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide LayoutParams; attaching happens in the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.app_module_game_gift_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves only the seventeen ids. The aliases need no ids of their own, so renaming an id in
   * the XML affects both names of that view.
   */
  @NonNull
  public static AppModuleGameGiftWelfareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every null result breaks to the throw after this block, so the constructor runs only when
    // all lookups succeed.
    missingId: {
      id = R.id.iv_open_server;
      ImageView openServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (openServerIcon == null) {
        break missingId;
      }

      id = R.id.ll_server_top;
      RelativeLayout serverTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverTopLayout == null) {
        break missingId;
      }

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

      // Requires the layout root to be a RelativeLayout, which also matches the type getRoot
      // returns.
      return new AppModuleGameGiftWelfareBinding((RelativeLayout) rootView, openServerIcon,
          serverTopLayout, couponLayout, giftsLayout, hdLayout, openServerLayout,
          openServerContentLayout, couponNumber, couponTitle, couponTopLayout, couponYuan,
          giftsNumber, giftsTitle, hdNumber, hdTitle, openServerTime, openServerTitle);
    }
    // Names the first id not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
