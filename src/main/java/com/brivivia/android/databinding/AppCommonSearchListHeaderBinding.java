/*
 * Binds the common search-list header and holds its views in fields b, c, d and e. bind looks up
 * rv_game_list, layout_content, tv_list_title and view_loading in that order, and if any one is
 * missing it throws with that id.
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
 * Binding for R.layout.app_common_search_list_header: the result list b with its title d inside c, and e
 * shown in their place.
 */
public final class AppCommonSearchListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids they come from: b is looked up as rv_game_list, c as
   * layout_content, d as tv_list_title and e as view_loading, so match them to the XML by id.
   */
  @NonNull
  public final RecyclerView b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView d;

  @NonNull
  public final View e;

  private AppCommonSearchListHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView b, @NonNull LinearLayout c, @NonNull TextView d, @NonNull View e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller positions getRoot() and adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_search_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonSearchListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_game_list;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // b, c and d have distinct types, but any View fits e, so keep this argument order in step
      // with the constructor.
      return new AppCommonSearchListHeaderBinding((LinearLayout) rootView, b, c, d, e);
    }
    // id holds the first id in lookup order that found nothing; with only view_loading missing,
    // the message names package:id/view_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
