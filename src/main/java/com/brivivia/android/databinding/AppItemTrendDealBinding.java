/*
 * Binds an item layout whose root is a LinearLayout and whose six required children are one
 * ImageView and five TextViews. Both inflate overloads end in bind. bind checks each child id
 * under the root in declaration order and throws with the name of the first missing one, so a
 * returned binding has all fields set to found views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemTrendDealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the views without checks; bind is what ties them to this layout.
   */
  public AppItemTrendDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView appNameText, @NonNull TextView classNameText, @NonNull TextView moneyText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.appNameText = appNameText;
    this.classNameText = classNameText;
    this.moneyText = moneyText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Returns the LinearLayout root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AppItemTrendDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTrendDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate hand back the LinearLayout root for bind. A given parent
    // supplies its LayoutParams, and attaching is then done by addView, which needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.app_item_trend_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTrendDealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break leaves it at the failure; with iv_banner present
    // but tv_app_name absent, the message names tv_app_name.
    missingId: {
      id = R.id.iv_banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new AppItemTrendDealBinding((LinearLayout) rootView, bannerImage, appNameText,
          classNameText, moneyText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
