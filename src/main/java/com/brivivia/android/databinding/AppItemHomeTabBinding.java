/*
 * Binds the six id-carrying views of the home tab item layout to final fields. inflate builds
 * R.layout.app_item_home_tab and hands the root to bind, which looks up each child in order and
 * calls the constructor only if all are found; a missing one is reported by resource name in a
 * NullPointerException.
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

import com.brivivia.android.R;

public final class AppItemHomeTabBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top view must keep that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIndicatorImage;

  @NonNull
  public final ImageView ivIndicatorText;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views as given, with no checks; bind passes them only after all six lookups
   * succeed.
   */
  public AppItemHomeTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivIndicatorImage, @NonNull ImageView ivIndicatorText,
      @NonNull RelativeLayout layoutImg, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivIndicatorImage = ivIndicatorImage;
    this.ivIndicatorText = ivIndicatorText;
    this.layoutImg = layoutImg;
    this.layoutTitle = layoutTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.app_item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is image, image indicator, text indicator, image layout, title layout, name; id always
    // names the last one tried.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_indicator_image;
      ImageView ivIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorImage == null) {
        break missingId;
      }

      id = R.id.iv_indicator_text;
      ImageView ivIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorText == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new AppItemHomeTabBinding((FrameLayout) rootView, ivImg, ivIndicatorImage,
          ivIndicatorText, layoutImg, layoutTitle, tvName);
    }
    // Example: if tv_name is absent, the first five lookups pass, id is R.id.tv_name, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
