/*
 * Binds the background-banner layout, a RelativeLayout root with two ImageViews, a
 * RoundedImageView from the makeramen library and a Space. Both inflate overloads inflate the
 * layout and call bind, which checks four ids in order. A missing view leads to a
 * NullPointerException naming the first missing id. Otherwise bind returns a binding with all
 * fields set.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewBgBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBody;

  @NonNull
  public final ImageView bgMask;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final Space bottomSpace;

  public ViewBgBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerBody,
      @NonNull ImageView bgMask, @NonNull RoundedImageView banner, @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bgMask = bgMask;
    this.banner = banner;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBgBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled separately below.
    View root = inflater.inflate(R.layout.view_bg_banner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBgBannerBinding bind(@NonNull View rootView) {
    int id;
    // Keeping the failed id in id before breaking lets one throw site name whichever of the four
    // views was missing first.
    missingId: {
      id = R.id.banner_body;
      ImageView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.bg_mask;
      ImageView bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      // The assignment throws ClassCastException unless the view under iv_banner is a
      // RoundedImageView.
      RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // space_bottom is looked up only under this root, so the same id in another layout does not
      // affect the result.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewBgBannerBinding((RelativeLayout) rootView, bannerBody, bgMask, banner,
          bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
