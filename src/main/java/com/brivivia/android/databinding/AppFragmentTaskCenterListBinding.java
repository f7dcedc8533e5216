/*
 * Binds the app_fragment_task_center_list layout: a LinearLayout root with a bottom LinearLayout,
 * a RecyclerView and a tips TextView. Views come either from inflate, which creates them and
 * delegates, or from a tree passed straight to bind. bind checks the three children in field order
 * and throws with the first missing id's resource name, so callers never receive a binding with an
 * unset field.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentTaskCenterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTaskTips;

  public AppFragmentTaskCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTaskTips) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.tvTaskTips = tvTaskTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentTaskCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentTaskCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params at this point, and the root is
    // attached only through the addView that follows.
    View root = inflater.inflate(R.layout.app_fragment_task_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentTaskCenterListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id.
    int id;
    // The checks go layout_bottom, recycler_view, tv_task_tips; if both of the last two are
    // missing, recycler_view is the one reported.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_task_tips;
      TextView tvTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new AppFragmentTaskCenterListBinding((LinearLayout) rootView, layoutBottom,
          recyclerView, tvTaskTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
