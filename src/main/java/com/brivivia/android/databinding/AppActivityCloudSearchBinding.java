/*
 * Collects the search bar views of R.layout.app_activity_cloud_search into final fields. inflate
 * builds the tree and calls bind, which checks four children in order (input, back, clear, search)
 * and builds the binding only if all of them exist.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_cloud_search: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityCloudSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView btnSearch;

  private AppActivityCloudSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageButton btnBack, @NonNull ImageView ivClear, @NonNull TextView btnSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btnBack = btnBack;
    this.ivClear = ivClear;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request, so parent may be null
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.app_activity_cloud_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCloudSearchBinding bind(@NonNull View rootView) {
    // Assigning id before every lookup leaves it pointing at the first view that was not found,
    // because the block exits at the first null.
    int id;
    missingId: {
      // Lookups run in field order; for example, if both iv_clear and btn_search are missing, only
      // iv_clear is reported, since the break happens there.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new AppActivityCloudSearchBinding((LinearLayout) rootView, etSearch, btnBack, ivClear, btnSearch);
    }
    // getResourceName converts the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
