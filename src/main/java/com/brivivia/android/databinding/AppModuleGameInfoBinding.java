/*
 * Binds the app_module_game_info layout, which has a LinearLayout root, to twelve typed child
 * views. inflate builds the tree and calls bind. bind resolves each id in turn and throws with the
 * first absent id's name; otherwise it hands the views to the constructor, which stores them
 * unchanged. The fields are final, so the binding stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppModuleGameInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * Found under id layout_game_info_big. Both this and gameInfoSmallLayout must exist in the XML,
   * whichever one a screen shows.
   */
  @NonNull
  public final LinearLayout gameInfoBigLayout;

  @NonNull
  public final LinearLayout gameInfoSmallLayout;

  @NonNull
  public final LinearLayout onlineCelebrityLayout;

  /**
   * Bound to id layout_welfare_support. The four support TextViews below are looked up separately,
   * so they may sit anywhere under the root.
   */
  @NonNull
  public final LinearLayout welfareSupportLayout;

  /**
   * A plain androidx RecyclerView found under rv_online_celebrity_icon_list. This binding sets no
   * adapter or layout manager, so its user must supply them.
   */
  @NonNull
  public final RecyclerView onlineCelebrityIconList;

  /**
   * Bound to id tv_game_info_big_intro.
   */
  @NonNull
  public final TextView gameInfoBigIntro;

  @NonNull
  public final TextView onlineCelebrity;

  @NonNull
  public final TextView supportCoin;

  @NonNull
  public final TextView supportCoupon;

  /**
   * Bound to id tv_support_dianquan.
   */
  @NonNull
  public final TextView supportDianquan;

  @NonNull
  public final TextView supportWelfare;

  /**
   * Stores the views as given, without checks. bind passes them non-null and in this parameter
   * order, so the two must change together.
   */
  public AppModuleGameInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull LinearLayout gameInfoBigLayout, @NonNull LinearLayout gameInfoSmallLayout,
      @NonNull LinearLayout onlineCelebrityLayout, @NonNull LinearLayout welfareSupportLayout,
      @NonNull RecyclerView onlineCelebrityIconList, @NonNull TextView gameInfoBigIntro,
      @NonNull TextView onlineCelebrity, @NonNull TextView supportCoin,
      @NonNull TextView supportCoupon, @NonNull TextView supportDianquan,
      @NonNull TextView supportWelfare) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.gameInfoBigLayout = gameInfoBigLayout;
    this.gameInfoSmallLayout = gameInfoSmallLayout;
    this.onlineCelebrityLayout = onlineCelebrityLayout;
    this.welfareSupportLayout = welfareSupportLayout;
    this.onlineCelebrityIconList = onlineCelebrityIconList;
    this.gameInfoBigIntro = gameInfoBigIntro;
    this.onlineCelebrity = onlineCelebrity;
    this.supportCoin = supportCoin;
    this.supportCoupon = supportCoupon;
    this.supportDianquan = supportDianquan;
    this.supportWelfare = supportWelfare;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only its XML layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AppModuleGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies the root's LayoutParams; the
    // addView below attaches it before bind runs.
    View root = inflater.inflate(R.layout.app_module_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order below, so if iv_app_icon and tv_support_welfare were both absent,
   * only iv_app_icon would be reported.
   */
  @NonNull
  public static AppModuleGameInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each null result breaks out of this labeled block, skipping the return, and reaches the
    // throw after the block.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_info_big;
      LinearLayout gameInfoBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoBigLayout == null) {
        break missingId;
      }

      id = R.id.layout_game_info_small;
      LinearLayout gameInfoSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoSmallLayout == null) {
        break missingId;
      }

      id = R.id.layout_online_celebrity;
      LinearLayout onlineCelebrityLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineCelebrityLayout == null) {
        break missingId;
      }

      id = R.id.layout_welfare_support;
      LinearLayout welfareSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (welfareSupportLayout == null) {
        break missingId;
      }

      id = R.id.rv_online_celebrity_icon_list;
      RecyclerView onlineCelebrityIconList = ViewBindings.findChildViewById(rootView, id);
      if (onlineCelebrityIconList == null) {
        break missingId;
      }

      id = R.id.tv_game_info_big_intro;
      TextView gameInfoBigIntro = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoBigIntro == null) {
        break missingId;
      }

      id = R.id.tv_online_celebrity;
      TextView onlineCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (onlineCelebrity == null) {
        break missingId;
      }

      id = R.id.tv_support_coin;
      TextView supportCoin = ViewBindings.findChildViewById(rootView, id);
      if (supportCoin == null) {
        break missingId;
      }

      id = R.id.tv_support_coupon;
      TextView supportCoupon = ViewBindings.findChildViewById(rootView, id);
      if (supportCoupon == null) {
        break missingId;
      }

      id = R.id.tv_support_dianquan;
      TextView supportDianquan = ViewBindings.findChildViewById(rootView, id);
      if (supportDianquan == null) {
        break missingId;
      }

      id = R.id.tv_support_welfare;
      TextView supportWelfare = ViewBindings.findChildViewById(rootView, id);
      if (supportWelfare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new AppModuleGameInfoBinding((LinearLayout) rootView, appIcon, gameInfoBigLayout,
          gameInfoSmallLayout, onlineCelebrityLayout, welfareSupportLayout,
          onlineCelebrityIconList, gameInfoBigIntro, onlineCelebrity, supportCoin, supportCoupon,
          supportDianquan, supportWelfare);
    }
    // getResourceName gives the package:type/entry name, so an absent tv_support_coin yields a
    // name ending in id/tv_support_coin.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
