/*
 * Binds the trade list layout, whose root is a SwipeRefreshLayout. inflate builds
 * R.layout.app_fragment_game_trade_list and passes the root to bind, which finds five required
 * descendants by id and fills the remaining fields from the root itself. The first absent id in
 * lookup order aborts with a NullPointerException naming that resource, and the resulting binding
 * keeps the same views for its lifetime.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentGameTradeListBinding implements ViewBinding {
  
  @NonNull
  public final SwipeRefreshLayout rootView;
  
  @NonNull
  public final ImageView ivSortType;
  
  /**
   * The same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  
  @NonNull
  public final LinearLayout layoutSortType;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextView tvSortType;
  
  @NonNull
  public final View viewStatus;
  
  public AppFragmentGameTradeListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivSortType, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout layoutSortType, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSortType, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivSortType = ivSortType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.layoutSortType = layoutSortType;
    this.recyclerView = recyclerView;
    this.tvSortType = tvSortType;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentGameTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentGameTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done explicitly so bind always
    // gets the layout's root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_fragment_game_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentGameTradeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_sort_type;
      ImageView ivSortType = ViewBindings.findChildViewById(rootView, id);
      if (ivSortType == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is taken by cast instead of searched for
      // among its children. The cast throws ClassCastException for any other root type, before the
      // remaining ids are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.layout_sort_type;
      LinearLayout layoutSortType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout receive the same root object, so either name reaches the
      // refresh layout.
      return new AppFragmentGameTradeListBinding((SwipeRefreshLayout) rootView, ivSortType,
          swipeRefreshLayout, layoutSortType, recyclerView, tvSortType, viewStatus);
    }
    // id still holds the failing lookup's id, and getResourceName expands it to the full
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
