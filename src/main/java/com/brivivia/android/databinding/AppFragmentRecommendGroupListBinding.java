/*
 * Binds a recommended group list layout made of a pull-to-refresh root, an included header and a
 * RecyclerView. bind first finds the header view and hands the binding of its inner views to
 * AppHeaderRecommendGroupChatViewBinding. It then casts the root and finds the list, and it throws
 * on the first required view that is absent.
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

public final class AppFragmentRecommendGroupListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final AppHeaderRecommendGroupChatViewBinding layoutHead;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public AppFragmentRecommendGroupListBinding(@NonNull SwipeRefreshLayout root,
      @NonNull AppHeaderRecommendGroupChatViewBinding layoutHead,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.layoutHead = layoutHead;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppFragmentRecommendGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentRecommendGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_recommend_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentRecommendGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }
      // The nested bind checks the header's own children, so a header that lacks one of them fails
      // inside that call with its own message, not with layout_head.
      AppHeaderRecommendGroupChatViewBinding binding_layoutHead = AppHeaderRecommendGroupChatViewBinding.bind(layoutHead);

      // root and swipeRefresh end up as the same SwipeRefreshLayout; this cast throws
      // ClassCastException if the root is of another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new AppFragmentRecommendGroupListBinding((SwipeRefreshLayout) rootView,
          binding_layoutHead, swipeRefresh, recyclerView);
    }
    // id holds layout_head or recycler_view, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
