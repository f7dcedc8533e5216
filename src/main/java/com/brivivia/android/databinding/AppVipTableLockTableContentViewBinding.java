/*
 * Binds the lock-table content layout, a LinearLayout root holding two RecyclerViews and a
 * CustomHorizontalScrollView, and exposes them as final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind can also be called directly with a root that is already
 * inflated. bind looks up each required child by id and throws if any is missing, so a binding it
 * returns always holds all three views.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.table.locktableview.CustomHorizontalScrollView;

public final class AppVipTableLockTableContentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView lockRecyclerView;

  @NonNull
  public final CustomHorizontalScrollView lockScrollViewParent;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * Stores the views exactly as given and does no lookups, so only bind checks that each view
   * exists.
   */
  public AppVipTableLockTableContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lockRecyclerView,
      @NonNull CustomHorizontalScrollView lockScrollViewParent,
      @NonNull RecyclerView mainRecyclerView) {
    this.rootView = rootView;
    this.lockRecyclerView = lockRecyclerView;
    this.lockScrollViewParent = lockScrollViewParent;
    this.mainRecyclerView = mainRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVipTableLockTableContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVipTableLockTableContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. False postpones
    // attaching, which happens below only when asked.
    View root = inflater.inflate(R.layout.app_vip_table_lock_table_content_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVipTableLockTableContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id, so the
    // error below names the first absent view in lookup order.
    missingId: {
      id = R.id.lock_recyclerview;
      RecyclerView lockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lockRecyclerView == null) {
        break missingId;
      }

      id = R.id.lockScrollView_parent;
      CustomHorizontalScrollView lockScrollViewParent = ViewBindings.findChildViewById(rootView, id);
      if (lockScrollViewParent == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new AppVipTableLockTableContentViewBinding((LinearLayout) rootView, lockRecyclerView,
          lockScrollViewParent, mainRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
