/*
 * Wraps the LinearLayout root of R.layout.app_view_home_module_tab without any child references;
 * inflate leads to bind, which checks the root for null and casts it.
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

public final class AppViewHomeModuleTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AppViewHomeModuleTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHomeModuleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHomeModuleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_home_module_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHomeModuleTabBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so the only failure reported is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the root element is not a LinearLayout.
    return new AppViewHomeModuleTabBinding((LinearLayout) rootView);
  }
}
