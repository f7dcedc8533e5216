/*
 * Binds the R.layout.app_view_header_theme_detail tree: a LinearLayout root holding a
 * RoundedImageView and an AutoFitLayout. bind looks both up by id and passes them to the
 * constructor. The inflate overloads funnel into bind, which throws a NullPointerException naming
 * the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppViewHeaderThemeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final AutoFitLayout imageLayout;

  public AppViewHeaderThemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull AutoFitLayout imageLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.app_view_header_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderThemeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // iv_image is checked before layout_img, so if both are missing the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_img;
      AutoFitLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppViewHeaderThemeDetailBinding((LinearLayout) rootView, image, imageLayout);
    }
    // Runs only on a break, converting the leftover id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
