/*
 * Binds the app_fragment_title_common_list layout, whose only bound view is its root LinearLayout.
 * inflate creates the tree and passes the root to bind, which wraps it without any child lookups.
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

public final class AppFragmentTitleCommonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AppFragmentTitleCommonListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentTitleCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentTitleCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_title_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentTitleCommonListBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, yet a null argument still gets an explicit
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to check, the only failure left is a ClassCastException when the root is
    // not a LinearLayout.
    return new AppFragmentTitleCommonListBinding((LinearLayout) rootView);
  }
}
