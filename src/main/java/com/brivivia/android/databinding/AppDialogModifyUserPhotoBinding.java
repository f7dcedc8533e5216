/*
 * Binds the app_dialog_modify_user_photo layout, whose LinearLayout root contains three
 * AlphaButton children for album, cancel and take-photo. Both inflate overloads end in bind, the
 * one place the views are looked up and checked. bind resolves the children in a fixed order and
 * returns a holder only when all three are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogModifyUserPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.app_tv_album and cast to AlphaButton, so that layout entry must be an
   * AlphaButton or a subclass.
   */
  @NonNull
  public final AlphaButton albumButton;

  @NonNull
  public final AlphaButton cancelButton;

  @NonNull
  public final AlphaButton takePhotoButton;

  public AppDialogModifyUserPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton albumButton, @NonNull AlphaButton cancelButton,
      @NonNull AlphaButton takePhotoButton) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.cancelButton = cancelButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogModifyUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogModifyUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_modify_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogModifyUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order album, cancel, take photo; e.g. with cancel and take photo both
    // absent, the break happens at the second step and the message names app_tv_cancel.
    missingId: {
      id = R.id.app_tv_album;
      AlphaButton albumButton = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.app_tv_cancel;
      AlphaButton cancelButton = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.app_tv_take_photo;
      AlphaButton takePhotoButton = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      return new AppDialogModifyUserPhotoBinding((LinearLayout) rootView, albumButton, cancelButton,
          takePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
