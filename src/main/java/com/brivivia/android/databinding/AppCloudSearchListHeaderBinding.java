/*
 * Binds a search-list header with a RecyclerView, a list title, a loading view and a content
 * container, giving callers typed access to each. viewLoading is kept as a plain View, so any
 * narrower behaviour needs a cast by the caller. bind resolves recycler_view, tv_list_title,
 * view_loading and layout_content in that order and throws with the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_cloud_search_list_header: a LinearLayout root with the views its screen uses.
 */
public final class AppCloudSearchListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final LinearLayout layoutContent;

  private AppCloudSearchListHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvListTitle, @NonNull View viewLoading, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvListTitle = tvListTitle;
    this.viewLoading = viewLoading;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCloudSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from the root's XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCloudSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Even when attaching, inflate gets false so that it returns this layout's root; addView then
    // attaches that root.
    View root = inflater.inflate(R.layout.app_cloud_search_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCloudSearchListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids match the common search header's except for the list, which is recycler_view here
      // and rv_game_list there, so the two layouts cannot stand in for each other.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; the LinearLayout cast throws if
      // the layout's root type changes.
      return new AppCloudSearchListHeaderBinding((LinearLayout) rootView, recyclerView, tvListTitle, viewLoading, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
