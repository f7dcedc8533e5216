/*
 * Binds a search result layout for image and video messages that exposes only its LinearLayout
 * root, with no child views looked up by id.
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

public final class AppFragmentSearchImageVideoMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public AppFragmentSearchImageVideoMsgBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppFragmentSearchImageVideoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentSearchImageVideoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_search_image_video_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentSearchImageVideoMsgBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is caught here and throws a NullPointerException whose
    // message is rootView, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new AppFragmentSearchImageVideoMsgBinding((LinearLayout) rootView);
  }
}
