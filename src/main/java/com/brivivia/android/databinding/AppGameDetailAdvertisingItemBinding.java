/*
 * Binds one advertising item layout: a RelativeLayout root holding a RoundedImageView, a
 * LinearLayout and two padding views. Bind finds the four children in order and throws
 * NullPointerException naming the first missing id. The constructor also stores each child under a
 * second name that points at the same object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;
import android.widget.ImageView;

public final class AppGameDetailAdvertisingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivShortcup;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final View viewLeftPadding;

  @NonNull
  public final View viewRightPadding;

  // The names the screens read these views by.
  @NonNull
  public final ImageView shortcutImage;
  @NonNull
  public final View leftPadding;
  @NonNull
  public final View rightPadding;
  @NonNull
  public final LinearLayout photoLayout;

  /**
   * Parameter order matches bind's call. The two View parameters share a type, so swapping them
   * would still compile but exchange the left and right padding.
   */
  public AppGameDetailAdvertisingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivShortcup, @NonNull LinearLayout layoutPhoto,
      @NonNull View viewLeftPadding, @NonNull View viewRightPadding) {
    this.rootView = rootView;
    this.ivShortcup = ivShortcup;
    this.layoutPhoto = layoutPhoto;
    this.viewLeftPadding = viewLeftPadding;
    this.viewRightPadding = viewRightPadding;
    // shortcutImage holds the RoundedImageView typed as ImageView, so methods that only
    // RoundedImageView has need ivShortcup or a cast.
    this.shortcutImage = ivShortcup;
    this.leftPadding = viewLeftPadding;
    this.rightPadding = viewRightPadding;
    this.photoLayout = layoutPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGameDetailAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGameDetailAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.app_game_detail_advertising_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGameDetailAdvertisingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Example: if iv_shortcup is absent, the block is left at once with id set to it, and no
      // later lookup runs.
      id = R.id.iv_shortcup;
      RoundedImageView ivShortcup = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcup == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.view_left_padding;
      View viewLeftPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftPadding == null) {
        break missingId;
      }

      id = R.id.view_right_padding;
      View viewRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewRightPadding == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups have succeeded.
      return new AppGameDetailAdvertisingItemBinding((RelativeLayout) rootView, ivShortcup,
          layoutPhoto, viewLeftPadding, viewRightPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
