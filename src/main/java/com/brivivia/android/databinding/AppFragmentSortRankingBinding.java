/*
 * Binds the app_fragment_sort_ranking layout: a LinearLayout root holding one SortTypeListVView.
 * inflate creates the views and passes the root to bind. bind finds the child, checks it and wraps
 * both views, and it throws a NullPointerException that names the id when the child is missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.SortTypeListVView;

public final class AppFragmentSortRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SortTypeListVView sortTypeView;

  public AppFragmentSortRankingBinding(@NonNull LinearLayout rootView,
      @NonNull SortTypeListVView sortTypeView) {
    this.rootView = rootView;
    this.sortTypeView = sortTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentSortRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentSortRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent, and the
    // optional addView then attaches it once.
    View root = inflater.inflate(R.layout.app_fragment_sort_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentSortRankingBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id.
    int id;
    missingId: {
      // The field sortTypeView is filled from the id view_sort_type, so the field name and the
      // layout id differ; renaming either side needs this lookup kept in step.
      id = R.id.view_sort_type;
      SortTypeListVView sortTypeView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeView == null) {
        break missingId;
      }

      // Only reached when the child was found; the root itself must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AppFragmentSortRankingBinding((LinearLayout) rootView, sortTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
