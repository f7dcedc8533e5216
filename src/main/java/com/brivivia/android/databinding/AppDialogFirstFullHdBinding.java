/*
 * Binds the app_dialog_first_full_hd layout, a RelativeLayout root holding a close image and a
 * main image. inflate builds the tree and passes it to bind. bind resolves both ids in order and
 * returns a binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogFirstFullHdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  /**
   * The constructor only assigns fields and does no null checks.
   */
  public AppDialogFirstFullHdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView image) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogFirstFullHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogFirstFullHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_first_full_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogFirstFullHdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the search so that a break leaves id naming the missing view. If
      // both are absent, iv_close is reported.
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

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after
      // both lookups succeed.
      return new AppDialogFirstFullHdBinding((RelativeLayout) rootView, closeImage, image);
    }
    // Builds the error from the resource name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
