/*
 * Binds the app_activity_pay_role layout to typed fields: a LinearLayout root with a FrameLayout,
 * a RecyclerView and two TextViews. Callers go through inflate, which builds the tree and passes
 * its root to bind, or call bind on a tree they already have. bind checks the four children in
 * order and throws a NullPointerException naming the first absent id, so a returned instance
 * always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivityPayRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView ppxTvTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTransTips;

  /**
   * Assigns without checking. A caller that skips bind must supply non-null views matching the
   * layout itself.
   */
  public AppActivityPayRoleBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout layoutContent, @NonNull TextView ppxTvTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTransTips) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.ppxTvTips = ppxTvTips;
    this.recyclerView = recyclerView;
    this.tvTransTips = tvTransTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppActivityPayRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPayRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the new layout's top view rather than parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_pay_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPayRoleBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ppx_tv_tips;
      TextView ppxTvTips = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_trans_tips;
      TextView tvTransTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTips == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the cast fails unless the passed view is a
      // LinearLayout.
      return new AppActivityPayRoleBinding((LinearLayout) rootView, layoutContent, ppxTvTips,
          recyclerView, tvTransTips);
    }
    // getResourceName gives a readable package:type/entry name. It throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
