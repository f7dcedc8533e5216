/*
 * Binds a title bar holding two TextViews, tv_title and tv_action. The device purchase screen
 * builds it from the subtree under its title_bar child instead of inflating it.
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
 * Binding for R.layout.app_cloud_buy_device_title_bar: a LinearLayout root with the views its screen uses.
 */
public final class AppCloudBuyDeviceTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAction;

  private AppCloudBuyDeviceTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCloudBuyDeviceTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCloudBuyDeviceTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_cloud_buy_device_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCloudBuyDeviceTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is searched only under this bar's root, so when this binding is built from
      // title_bar, a tv_title elsewhere on the enclosing screen is not picked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrongly typed root is reported only after both
      // text views were found.
      return new AppCloudBuyDeviceTitleBarBinding((LinearLayout) rootView, tvTitle, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
