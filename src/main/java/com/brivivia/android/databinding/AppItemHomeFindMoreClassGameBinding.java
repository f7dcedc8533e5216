/*
 * Binds app_item_home_find_more_class_game, whose root is an AutoFitLayout, to its one required
 * child: a RoundedImageView under id iv_banner. bind looks that child up first and only then casts
 * the root, so a missing banner is reported by id before any cast is tried.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemHomeFindMoreClassGameBinding implements ViewBinding {

  @NonNull
  public final AutoFitLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  /**
   * Same object as rootView, since bind uses the root for both fields.
   */
  @NonNull
  public final AutoFitLayout layout;

  public AppItemHomeFindMoreClassGameBinding(@NonNull AutoFitLayout rootView,
      @NonNull RoundedImageView ivBanner, @NonNull AutoFitLayout layout) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoFitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeFindMoreClassGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeFindMoreClassGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false; attaching, when asked for, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_home_find_more_class_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeFindMoreClassGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Reached only after iv_banner is found; the cast throws ClassCastException if the root is
      // not an AutoFitLayout.
      AutoFitLayout layout = (AutoFitLayout) rootView;

      return new AppItemHomeFindMoreClassGameBinding((AutoFitLayout) rootView, ivBanner, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
