/*
 * Gives typed access to the views of the main layout, whose root is a RelativeLayout. inflate
 * builds the view tree and passes its root to bind, which looks up twenty-four entries by id in a
 * fixed order. Two of them are included layouts, each wrapped in its own binding by that class's
 * bind. The first view not found ends the lookups with an exception naming it, so a returned
 * binding has every field set, and getRoot returns the RelativeLayout root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.AppBottomBar;

/**
 * Binding for R.layout.app_activity_main: a RelativeLayout root with the views its screen uses.
 */
public final class AppActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View: the views of the included layout are reached through its fields
   * and its root through getRoot().
   */
  @NonNull
  public final AppActivityMainIncludeBottomPromotionBinding includeBottomPromotion;

  @NonNull
  public final RelativeLayout layoutFloatContainer;

  /**
   * Declared as the custom AppBottomBar, so the view under bottom_bar must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppBottomBar bottomBar;

  /**
   * The androidx ViewPager class; a ViewPager of another package under view_pager fails the cast
   * in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout layoutSplash;

  /**
   * Holds the result of AppViewHomePopBannerBinding.bind applied to the view found under
   * include_dorvo_bex.
   */
  @NonNull
  public final AppViewHomePopBannerBinding includeDorvoBex;

  @NonNull
  public final RelativeLayout layoutSplashAd;

  /**
   * The float containers, their images and their close images are each looked up separately, and
   * all are required whatever their visibility, since lookups by id ignore whether a view is
   * shown.
   */
  @NonNull
  public final RelativeLayout layoutNewbieFloat;

  @NonNull
  public final RelativeLayout layoutActivityFloat;

  @NonNull
  public final RelativeLayout layoutVideoFloat;

  @NonNull
  public final RelativeLayout layoutBannerFloat;

  @NonNull
  public final ImageView ivNewbieFloat;

  @NonNull
  public final ImageView ivNewbieFloatClose;

  @NonNull
  public final ImageView ivBannerFloat;

  @NonNull
  public final ImageView ivBannerFloatClose;

  @NonNull
  public final ImageView ivVideoFloat;

  @NonNull
  public final ImageView ivVideoFloatClose;

  @NonNull
  public final TextView tvNewbieCountDown;

  @NonNull
  public final RelativeLayout layoutPromotionFloat;

  @NonNull
  public final ImageView ivSplashAd;

  @NonNull
  public final ImageView ivSplashAdBg;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ImageView ivPromotionFloat;

  @NonNull
  public final ImageView ivPromotionFloatClose;

  /**
   * Only bind calls this, once all twenty-four lookups have returned non-null values.
   */
  private AppActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppActivityMainIncludeBottomPromotionBinding includeBottomPromotion, @NonNull RelativeLayout layoutFloatContainer, @NonNull AppBottomBar bottomBar, @NonNull ViewPager viewPager, @NonNull FrameLayout layoutSplash, @NonNull AppViewHomePopBannerBinding includeDorvoBex, @NonNull RelativeLayout layoutSplashAd, @NonNull RelativeLayout layoutNewbieFloat, @NonNull RelativeLayout layoutActivityFloat, @NonNull RelativeLayout layoutVideoFloat, @NonNull RelativeLayout layoutBannerFloat, @NonNull ImageView ivNewbieFloat, @NonNull ImageView ivNewbieFloatClose, @NonNull ImageView ivBannerFloat, @NonNull ImageView ivBannerFloatClose, @NonNull ImageView ivVideoFloat, @NonNull ImageView ivVideoFloatClose, @NonNull TextView tvNewbieCountDown, @NonNull RelativeLayout layoutPromotionFloat, @NonNull ImageView ivSplashAd, @NonNull ImageView ivSplashAdBg, @NonNull TextView tvCountDown, @NonNull ImageView ivPromotionFloat, @NonNull ImageView ivPromotionFloatClose) {
    this.rootView = rootView;
    this.includeBottomPromotion = includeBottomPromotion;
    this.layoutFloatContainer = layoutFloatContainer;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
    this.layoutSplash = layoutSplash;
    this.includeDorvoBex = includeDorvoBex;
    this.layoutSplashAd = layoutSplashAd;
    this.layoutNewbieFloat = layoutNewbieFloat;
    this.layoutActivityFloat = layoutActivityFloat;
    this.layoutVideoFloat = layoutVideoFloat;
    this.layoutBannerFloat = layoutBannerFloat;
    this.ivNewbieFloat = ivNewbieFloat;
    this.ivNewbieFloatClose = ivNewbieFloatClose;
    this.ivBannerFloat = ivBannerFloat;
    this.ivBannerFloatClose = ivBannerFloatClose;
    this.ivVideoFloat = ivVideoFloat;
    this.ivVideoFloatClose = ivVideoFloatClose;
    this.tvNewbieCountDown = tvNewbieCountDown;
    this.layoutPromotionFloat = layoutPromotionFloat;
    this.ivSplashAd = ivSplashAd;
    this.ivSplashAdBg = ivSplashAdBg;
    this.tvCountDown = tvCountDown;
    this.ivPromotionFloat = ivPromotionFloat;
    this.ivPromotionFloatClose = ivPromotionFloatClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout_ attributes without a container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false; the addView below attaches the root instead, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it on the first missing view; if
    // only layout_splash is absent, the error names it after four earlier lookups, including the
    // first nested bind, have succeeded.
    missingId: {
      id = R.id.include_bottom_promotion;
      // The root of an included layout: the field keeps the binding built from it.
      View includeBottomPromotion = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomPromotion == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates at once and none of the outer lookups
      // below run.
      AppActivityMainIncludeBottomPromotionBinding binding_includeBottomPromotion = AppActivityMainIncludeBottomPromotionBinding.bind(includeBottomPromotion);

      id = R.id.layout_float_container;
      RelativeLayout layoutFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      AppBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layout_splash;
      FrameLayout layoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplash == null) {
        break missingId;
      }

      id = R.id.include_dorvo_bex;
      // The root of an included layout: the field keeps the binding built from it.
      View includeDorvoBex = ViewBindings.findChildViewById(rootView, id);
      if (includeDorvoBex == null) {
        break missingId;
      }
      // Runs after the first nested bind and the four lookups before it; an exception here
      // likewise stops the remaining outer lookups.
      AppViewHomePopBannerBinding binding_includeDorvoBex = AppViewHomePopBannerBinding.bind(includeDorvoBex);

      id = R.id.layout_splash_ad;
      RelativeLayout layoutSplashAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplashAd == null) {
        break missingId;
      }

      id = R.id.layout_newbie_float;
      RelativeLayout layoutNewbieFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewbieFloat == null) {
        break missingId;
      }

      id = R.id.layout_activity_float;
      RelativeLayout layoutActivityFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityFloat == null) {
        break missingId;
      }

      id = R.id.layout_video_float;
      RelativeLayout layoutVideoFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoFloat == null) {
        break missingId;
      }

      id = R.id.layout_banner_float;
      RelativeLayout layoutBannerFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerFloat == null) {
        break missingId;
      }

      id = R.id.iv_newbie_float;
      ImageView ivNewbieFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieFloat == null) {
        break missingId;
      }

      id = R.id.iv_newbie_float_close;
      ImageView ivNewbieFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_banner_float;
      ImageView ivBannerFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerFloat == null) {
        break missingId;
      }

      id = R.id.iv_banner_float_close;
      ImageView ivBannerFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_video_float;
      ImageView ivVideoFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFloat == null) {
        break missingId;
      }

      id = R.id.iv_video_float_close;
      ImageView ivVideoFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFloatClose == null) {
        break missingId;
      }

      id = R.id.tv_newbie_count_down;
      TextView tvNewbieCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieCountDown == null) {
        break missingId;
      }

      id = R.id.layout_promotion_float;
      RelativeLayout layoutPromotionFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotionFloat == null) {
        break missingId;
      }

      id = R.id.iv_splash_ad;
      ImageView ivSplashAd = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashAd == null) {
        break missingId;
      }

      id = R.id.iv_splash_ad_bg;
      ImageView ivSplashAdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashAdBg == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.iv_promotion_float;
      ImageView ivPromotionFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionFloat == null) {
        break missingId;
      }

      id = R.id.iv_promotion_float_close;
      ImageView ivPromotionFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionFloatClose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new AppActivityMainBinding((RelativeLayout) rootView, binding_includeBottomPromotion, layoutFloatContainer, bottomBar, viewPager, layoutSplash, binding_includeDorvoBex, layoutSplashAd, layoutNewbieFloat, layoutActivityFloat, layoutVideoFloat, layoutBannerFloat, ivNewbieFloat, ivNewbieFloatClose, ivBannerFloat, ivBannerFloatClose, ivVideoFloat, ivVideoFloatClose, tvNewbieCountDown, layoutPromotionFloat, ivSplashAd, ivSplashAdBg, tvCountDown, ivPromotionFloat, ivPromotionFloatClose);
    }
    // getResourceName turns the saved id into package:id/entry text, e.g. ending in
    // id/layout_splash, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
