/*
 * Wraps an item layout with a LinearLayout root and one required name text. The inflate overloads
 * inflate the layout, optionally attach it, and pass the root to bind, which returns the binding
 * or throws on a missing view. The root is exposed twice, as rootView and rootAlias, and both hold
 * the same object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemVipMatrixTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView tvName;

  public AppItemVipMatrixTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAlias, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemVipMatrixTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemVipMatrixTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the layout root while
    // still giving it layout params from the parent.
    View root = inflater.inflate(R.layout.app_item_vip_matrix_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemVipMatrixTableBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when tv_name is present.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.tv_name;
      // The lookup searches beneath the root, so tv_name must be on a child view, not on the root
      // itself.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both root arguments come from the same rootView, so rootView and rootAlias are always the
      // same view.
      return new AppItemVipMatrixTableBinding((LinearLayout) rootView, rootAlias, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
