/*
 * Inflates or wraps the app_item_sign_days layout and keeps typed references to its LinearLayout
 * root and its four child views. Both inflate overloads end in bind, which can also be called
 * directly on a view that is already inflated. bind looks up each child by id and builds the
 * holder only when every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemSignDaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Same object as rootView; bind casts the root to fill it instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegrals;

  public AppItemSignDaysBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout root, @NonNull TextView tvDate,
      @NonNull TextView tvIntegrals) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.layoutContent = layoutContent;
    this.root = root;
    this.tvDate = tvDate;
    this.tvIntegrals = tvIntegrals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSignDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSignDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; parent still supplies the root's layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.app_item_sign_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSignDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This cast runs before tv_date is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when tv_date or tv_integrals is also absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integrals;
      TextView tvIntegrals = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrals == null) {
        break missingId;
      }

      return new AppItemSignDaysBinding((LinearLayout) rootView, ivState, layoutContent, root, tvDate,
          tvIntegrals);
    }
    // getResourceName turns the int id left by the failed step into its full resource name, so a
    // missing tv_date is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
