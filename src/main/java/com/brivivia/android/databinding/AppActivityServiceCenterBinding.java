/*
 * Binds the app_activity_service_center layout, whose FrameLayout root is the only view it
 * exposes. rootView and contentView refer to that same root. Inflation follows the
 * unattached-inflate-then-bind path used by the other bindings.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

public final class AppActivityServiceCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  public AppActivityServiceCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityServiceCenterBinding bind(@NonNull View rootView) {
    // No child is looked up, so there is no id to report; a null root is rejected directly with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentView is the root itself rather than a child found by id, so both fields point at one
    // FrameLayout, and a root of another class throws ClassCastException here.
    FrameLayout contentView = (FrameLayout) rootView;

    return new AppActivityServiceCenterBinding((FrameLayout) rootView, contentView);
  }
}
