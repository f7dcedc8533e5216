/*
 * Binds the buy-success dialog layout, exposing its title text and a confirm control under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up the title, then
 * the confirm control, and throws a NullPointerException naming whichever id it fails to find
 * first.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_cloud_device_buy_success: a LinearLayout root with the views its dialog uses.
 */
public final class AppDialogCloudDeviceBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnConfirm;

  private AppDialogCloudDeviceBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCloudDeviceBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCloudDeviceBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the add below calls parent.addView
    // directly.
    View root = inflater.inflate(R.layout.app_dialog_cloud_device_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCloudDeviceBuySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step leaves id at the last id tried, which the error path after the block turns into a
    // resource name.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new AppDialogCloudDeviceBuySuccessBinding((LinearLayout) rootView, tvTitle, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
