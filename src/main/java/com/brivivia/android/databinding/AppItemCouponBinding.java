/*
 * Binds the layout app_item_coupon to a LinearLayout root and eighteen typed children. The
 * children include texts, icons, a progress bar with its label and layout, a spacer and an action
 * button. Calling inflate leads straight into bind, which resolves every child by id. Any absent
 * child aborts construction with an exception, so a returned binding has all eighteen references
 * set. Field names do not always follow the id names, so bind is the place to check which id feeds
 * which field.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemCouponBinding implements ViewBinding {
  /**
   * The coupon item's top view, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView cornerTag;

  @NonNull
  public final TextView balanceText;

  /**
   * A Space draws nothing, yet space_bottom is still required; removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AlphaButton goButton;

  @NonNull
  public final ImageView couponQuestionIcon;

  @NonNull
  public final ImageView couponsRepeatIcon;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  /**
   * Filled from the id view_progress, not an id named after the field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout viewStateLayout;

  @NonNull
  public final TextView valueText;

  /**
   * Argument order matches the lookup order in bind, from iv_corner_tag through view_progress, not
   * the field order above. Nine parameters are TextViews, so a misplaced argument still compiles.
   */
  public AppItemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView cornerTag,
      @NonNull ImageView couponQuestionIcon, @NonNull ImageView couponsRepeatIcon,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayout viewStateLayout,
      @NonNull AlphaButton goButton, @NonNull ImageView icon,
      @NonNull LinearLayout containerLayout, @NonNull TextView balanceText,
      @NonNull TextView coinText, @NonNull TextView limitText, @NonNull TextView rangeText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull Space bottomSpace, @NonNull TextView progressText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cornerTag = cornerTag;
    this.couponQuestionIcon = couponQuestionIcon;
    this.couponsRepeatIcon = couponsRepeatIcon;
    this.progressLayout = progressLayout;
    this.viewStateLayout = viewStateLayout;
    this.goButton = goButton;
    this.icon = icon;
    this.containerLayout = containerLayout;
    this.balanceText = balanceText;
    this.coinText = coinText;
    this.limitText = limitText;
    this.rangeText = rangeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.bottomSpace = bottomSpace;
    this.progressText = progressText;
    this.progressBar = progressBar;
  }

  /**
   * Gives callers the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root has no layout parameters from a container until it is
   * added.
   */
  @NonNull
  public static AppItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build layout parameters during inflation, then adds the view itself
   * when attachToParent is set.
   */
  @NonNull
  public static AppItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the coupon root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.app_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed, and all eighteen ids must exist
   * somewhere below it.
   */
  @NonNull
  public static AppItemCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Any null lookup breaks here to reach the throw, carrying the id of the view that was not
    // found.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. If
      // iv_corner_tag and tv_progress are both missing, only iv_corner_tag is named.
      id = R.id.iv_corner_tag;
      ImageView cornerTag = ViewBindings.findChildViewById(rootView, id);
      if (cornerTag == null) {
        break missingId;
      }

      id = R.id.iv_coupon_question;
      ImageView couponQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponQuestionIcon == null) {
        break missingId;
      }

      id = R.id.iv_coupons_repeat;
      ImageView couponsRepeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponsRepeatIcon == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.layout_view_state;
      LinearLayout viewStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStateLayout == null) {
        break missingId;
      }

      id = R.id.ppx_btn_go;
      // AlphaButton comes from the com.brivivia.sdk package. The id must resolve to that type, or
      // the assignment fails with ClassCastException.
      AlphaButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.ppx_iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ppx_layout_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ppx_tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_limit;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_range;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // tv_progress feeds progressText, and layout_progress, checked earlier, feeds
      // progressLayout. All three progress views must be present independently.
      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AppItemCouponBinding((LinearLayout) rootView, cornerTag, couponQuestionIcon,
          couponsRepeatIcon, progressLayout, viewStateLayout, goButton, icon, containerLayout,
          balanceText, coinText, limitText, rangeText, timeText, titleText, valueText, bottomSpace,
          progressText, progressBar);
    }
    // Looks up the readable name of the failing id, such as package:id/ppx_tv_title, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException; only the appended name identifies the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
