/*
 * Binds the app_fragment_game_detail_comment layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView and a status view. bind casts the root, finds the two children by id and builds the
 * holder. The root and swipeRefreshLayout fields end up referring to the same object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentGameDetailCommentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the arguments unchecked. bind passes rootView twice, once as root and once as
   * swipeRefreshLayout.
   */
  public AppFragmentGameDetailCommentBinding(@NonNull SwipeRefreshLayout root,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull View viewStatus) {
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppFragmentGameDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentGameDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView below does when asked. That path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_game_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentGameDetailCommentBinding bind(@NonNull View rootView) {
    // The root view is itself the swipe refresh layout.
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before a missing child could be reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. recycler_view is
    // checked before view_status.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_status;
      // viewStatus is typed as plain View, so any view type with this id is accepted.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new AppFragmentGameDetailCommentBinding((SwipeRefreshLayout) rootView,
          swipeRefreshLayout, recyclerView, viewStatus);
    }
    // Reached only through a break. The resource name, such as one ending in id/view_status,
    // identifies the missing child in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
