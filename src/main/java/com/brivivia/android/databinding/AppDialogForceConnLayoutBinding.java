/*
 * Turns a FrameLayout-rooted dialog layout into typed view fields: inflate builds the view tree
 * and passes it to bind, which finds each required child by id and either builds the holder or
 * throws. The root FrameLayout fills both rootView, returned by getRoot, and rootFrame.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogForceConnLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout baseFl;

  @NonNull
  public final ImageView ppxIvClose;

  @NonNull
  public final ImageView ppxIvContent;

  public AppDialogForceConnLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout baseFl,
      @NonNull ImageView ppxIvClose, @NonNull ImageView ppxIvContent) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.baseFl = baseFl;
    this.ppxIvClose = ppxIvClose;
    this.ppxIvContent = ppxIvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogForceConnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogForceConnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and
    // addView runs below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_force_conn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogForceConnLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break the message names the first missing view in
    // lookup order.
    int id;
    missingId: {
      // The root layout is used both as the root view and as its own field.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.ppx_base_fl;
      FrameLayout ppxBaseFl = ViewBindings.findChildViewById(rootView, id);
      if (ppxBaseFl == null) {
        break missingId;
      }

      id = R.id.ppx_iv_close;
      ImageView ppxIvClose = ViewBindings.findChildViewById(rootView, id);
      if (ppxIvClose == null) {
        break missingId;
      }

      id = R.id.ppx_iv_content;
      ImageView ppxIvContent = ViewBindings.findChildViewById(rootView, id);
      if (ppxIvContent == null) {
        break missingId;
      }

      return new AppDialogForceConnLayoutBinding(rootFrame, rootFrame, ppxBaseFl, ppxIvClose,
          ppxIvContent);
    }
    // For example, if ppx_iv_close is absent, id still holds R.id.ppx_iv_close and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
