/*
 * Wraps the app_activity_task_center layout, a LinearLayout root with three required child views,
 * one text view and two containers. inflate builds the tree and calls bind. bind requires all
 * three children and otherwise throws, naming the first one that is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_task_center: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserCoin;

  @NonNull
  public final FrameLayout layoutSignIn;

  @NonNull
  public final LinearLayout layoutTaskList;

  private AppActivityTaskCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserCoin, @NonNull FrameLayout layoutSignIn, @NonNull LinearLayout layoutTaskList) {
    this.rootView = rootView;
    this.tvUserCoin = tvUserCoin;
    this.layoutSignIn = layoutSignIn;
    this.layoutTaskList = layoutTaskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order tv_user_coin, layout_sign_in, layout_task_list; with the first two
    // present and the third absent, id is R.id.layout_task_list at the break and the message names
    // it.
    missingId: {
      id = R.id.tv_user_coin;
      TextView tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      id = R.id.layout_sign_in;
      FrameLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.layout_task_list;
      LinearLayout layoutTaskList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskList == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new AppActivityTaskCenterBinding((LinearLayout) rootView, tvUserCoin, layoutSignIn, layoutTaskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
