/*
 * Binds layout app_item_game_detail_exclusive_benefit to typed fields: a RelativeLayout root with
 * one ImageView and two TextViews. Each child is also exposed under a second final field that
 * refers to the same view object. The inflate overloads inflate the layout and hand it to bind,
 * which resolves iv_cover, tv_desc and tv_title in that order and throws naming the first one
 * missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemGameDetailExclusiveBenefitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  // The names the screens read these views by.
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final ImageView ivImg;

  /**
   * The three second-name fields share objects with the descriptive ones: ivImg is the view found
   * at iv_cover, tvDesc the one at tv_desc, and tvTitle the one at tv_title. No argument is
   * null-checked here.
   */
  public AppItemGameDetailExclusiveBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverView, @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.descText = descText;
    this.titleText = titleText;
    this.tvTitle = titleText;
    this.tvDesc = descText;
    this.ivImg = coverView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameDetailExclusiveBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameDetailExclusiveBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so bind receives the
    // layout's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_game_detail_exclusive_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameDetailExclusiveBenefitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new AppItemGameDetailExclusiveBenefitBinding((RelativeLayout) rootView, coverView,
          descText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
