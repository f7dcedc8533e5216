/*
 * Wraps a layout whose root is a LinearLayout and binds no child views. inflate builds
 * R.layout.app_fragment_game_hub and bind only casts the root, so getRoot is the single handle
 * callers receive.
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

public final class AppFragmentWeldaDexBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  public AppFragmentWeldaDexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentWeldaDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWeldaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_game_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentWeldaDexBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check is the only validation. A null root fails with the
    // message rootView, and a root of another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppFragmentWeldaDexBinding((LinearLayout) rootView);
  }
}
