/*
 * Binds a layout whose only referenced view is its LinearLayout root, so there are no child
 * lookups and bind just wraps the root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

public final class AppActivityCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AppActivityCollectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCollectionBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only error path, and it
    // throws NullPointerException with the message "rootView" for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts to LinearLayout, so a root of another class throws ClassCastException.
    return new AppActivityCollectionBinding((LinearLayout) rootView);
  }
}
