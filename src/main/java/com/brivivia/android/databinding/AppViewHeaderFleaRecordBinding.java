/*
 * Wraps a layout whose only bound view is its LinearLayout root, so no child lookups take place.
 * inflate loads the layout and bind checks the root for null before casting it.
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

public final class AppViewHeaderFleaRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AppViewHeaderFleaRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderFleaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderFleaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; attaching, if requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.app_view_header_flea_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderFleaRecordBinding bind(@NonNull View rootView) {
    // With no children to find there is no missing-id path; a null root is the only case rejected,
    // with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AppViewHeaderFleaRecordBinding((LinearLayout) rootView);
  }
}
