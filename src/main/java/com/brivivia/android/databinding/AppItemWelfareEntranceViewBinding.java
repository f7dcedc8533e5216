/*
 * Binds app_item_welfare_entrance_view, whose whole layout is one ImageView, so the binding has no
 * child lookups and both fields refer to the root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

public final class AppItemWelfareEntranceViewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  public AppItemWelfareEntranceViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AppItemWelfareEntranceViewBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_welfare_entrance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareEntranceViewBinding bind(@NonNull View rootView) {
    // With no findChildViewById calls to fail, this explicit null check is the only missing-view
    // error bind can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView; rootView and imageView
    // end up as the same object.
    ImageView imageView = (ImageView) rootView;

    return new AppItemWelfareEntranceViewBinding((ImageView) rootView, imageView);
  }
}
