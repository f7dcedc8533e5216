/*
 * Wraps the RelativeLayout root of R.layout.app_view_header_vip_open_record with no child
 * references, so bind only checks the root and casts it.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

public final class AppViewHeaderVipOpenRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public AppViewHeaderVipOpenRecordBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderVipOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderVipOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_view_header_vip_open_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderVipOpenRecordBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only missing-view case, and it is reported
    // by the literal name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new AppViewHeaderVipOpenRecordBinding((RelativeLayout) rootView);
  }
}
