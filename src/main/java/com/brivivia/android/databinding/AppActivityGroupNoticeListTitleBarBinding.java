/*
 * Binds R.layout.app_activity_group_notice_list_title_bar, a LinearLayout holding one required
 * ImageView. Besides inflating it directly, the notice list binding calls bind on the view it
 * finds under title_bar. That view must therefore itself be a LinearLayout containing iv_right.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_group_notice_list_title_bar: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGroupNoticeListTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  private AppActivityGroupNoticeListTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGroupNoticeListTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGroupNoticeListTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_group_notice_list_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGroupNoticeListTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right;
      // ViewBindings.findChildViewById searches below the root's children, so the match must sit
      // inside the root rather than be the root itself.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Only reached once iv_right is found; a root of another type fails the LinearLayout cast.
      return new AppActivityGroupNoticeListTitleBarBinding((LinearLayout) rootView, ivRight);
    }
    // With a single lookup, the message always names iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
