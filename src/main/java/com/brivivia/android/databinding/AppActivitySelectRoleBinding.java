/*
 * Binds the app_activity_select_role layout, a LinearLayout root holding three required
 * descendants. inflate produces the unattached tree and passes it to bind, which checks each id in
 * turn. bind returns a binding only when all three views resolve, and throws on the first one
 * missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivitySelectRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnDone;

  /**
   * Must be a SwipeRefreshLayout at layout_refresh; a different class fails the cast during bind.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public AppActivitySelectRoleBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnDone, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and then bound;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.app_activity_select_role, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySelectRoleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    // A failed lookup breaks out with id left at that view's id, so btn_done is reported ahead of
    // layout_refresh or recycler_view when several are missing.
    missingId: {
      id = R.id.btn_done;
      AlphaButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even if
      // all three children were found.
      return new AppActivitySelectRoleBinding((LinearLayout) rootView, btnDone, layoutRefresh,
          recyclerView);
    }
    // The exception message ends with the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
