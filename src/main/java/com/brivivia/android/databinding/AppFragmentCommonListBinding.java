package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

/**
 * Only the root is bound: the list base finds recycler_view and swipe_refresh_layout by id itself.
 */
public final class AppFragmentCommonListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  public AppFragmentCommonListBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentCommonListBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppFragmentCommonListBinding((SwipeRefreshLayout) rootView);
  }
}
