/*
 * Binds an inflated menu list of three TextViews: rights description, open record and explanation.
 * inflate produces the tree, optionally under a parent, and delegates to bind. bind finds the
 * three children in order and returns the holder, or throws NullPointerException naming the first
 * missing id. getRoot returns the LinearLayout root.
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

/**
 * Binding for R.layout.app_view_vip_home_menu_list: a LinearLayout root with the views its screen uses.
 */
public final class AppViewVipHomeMenuListBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRightsDesc;

  @NonNull
  public final TextView tvOpenRecord;

  @NonNull
  public final TextView tvExplain;

  private AppViewVipHomeMenuListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRightsDesc, @NonNull TextView tvOpenRecord, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.tvRightsDesc = tvRightsDesc;
    this.tvOpenRecord = tvOpenRecord;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewVipHomeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container-specific layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewVipHomeMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets returned; the view is attached only
    // if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.app_view_vip_home_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewVipHomeMenuListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of tv_rights_desc, tv_open_record and tv_explain, so a break
    // leaves it naming the view that was not found.
    missingId: {
      id = R.id.tv_rights_desc;
      TextView tvRightsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_record;
      TextView tvOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRecord == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new AppViewVipHomeMenuListBinding((LinearLayout) rootView, tvRightsDesc, tvOpenRecord, tvExplain);
    }
    // Example: if tv_open_record is absent, tv_explain is never searched and the message carries
    // tv_open_record's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
