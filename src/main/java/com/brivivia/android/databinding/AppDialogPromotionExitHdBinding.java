/*
 * Binds the R.layout.app_dialog_promotion_exit_hd layout to typed fields for two image views and a
 * FrameLayout, with a RelativeLayout as the root. inflate creates the views without letting the
 * inflater attach them and then delegates to bind. bind resolves each ID in turn and either
 * returns a fully populated binding or throws a NullPointerException naming the first ID that is
 * absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogPromotionExitHdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  /**
   * Looked up by R.id.ppx_base_fl, an ID that the two other promotion bindings in this package
   * also resolve, along with iv_close and iv_image.
   */
  @NonNull
  public final FrameLayout baseLayout;

  public AppDialogPromotionExitHdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView image, @NonNull FrameLayout baseLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.image = image;
    this.baseLayout = baseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPromotionExitHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPromotionExitHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root its layout params from parent; the
    // optional addView below is the only place where the root joins parent, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.app_dialog_promotion_exit_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPromotionExitHdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // id must be assigned before each lookup so that, after a break, it still names the view
      // that was not found.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ppx_base_fl;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      return new AppDialogPromotionExitHdBinding((RelativeLayout) rootView, closeImage, image,
          baseLayout);
    }
    // Resolves the failing id to its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
