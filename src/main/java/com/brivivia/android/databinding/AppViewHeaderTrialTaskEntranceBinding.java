/*
 * Binds the R.layout.app_view_header_trial_task_entrance tree, whose RelativeLayout root holds an
 * ImageView and an AlphaLinearLaoyut. Either inflate overload leads to bind. bind fetches both
 * children by id and builds the binding, or throws a NullPointerException that names the first id
 * it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppViewHeaderTrialTaskEntranceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final AlphaLinearLaoyut myTrialTaskLayout;

  public AppViewHeaderTrialTaskEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull AlphaLinearLaoyut myTrialTaskLayout) {
    this.rootView = rootView;
    this.background = background;
    this.myTrialTaskLayout = myTrialTaskLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderTrialTaskEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderTrialTaskEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_header_trial_task_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderTrialTaskEntranceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // iv_bg is looked up first, so it is the id reported when both children are absent.
      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.layout_my_trial_task;
      AlphaLinearLaoyut myTrialTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTrialTaskLayout == null) {
        break missingId;
      }

      // Both children were found; the root is cast to RelativeLayout, which fails if the layout's
      // root element is another type.
      return new AppViewHeaderTrialTaskEntranceBinding((RelativeLayout) rootView, background,
          myTrialTaskLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
