/*
 * Binds the unlock item layout, a LinearLayout root with one required LinearLayout child, reached
 * through inflate or by calling bind on an existing root.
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

public final class AppVipTableUnlockItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout unlockLayout;

  public AppVipTableUnlockItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout unlockLayout) {
    this.rootView = rootView;
    this.unlockLayout = unlockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVipTableUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVipTableUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view to it happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_vip_table_unlock_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVipTableUnlockItemBinding bind(@NonNull View rootView) {
    // With one required view, a plain null check takes the place of a labeled block, and the error
    // reports this single id.
    LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, R.id.unlock_linearlayout);
    if (unlockLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.unlock_linearlayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new AppVipTableUnlockItemBinding((LinearLayout) rootView, unlockLayout);
  }
}
