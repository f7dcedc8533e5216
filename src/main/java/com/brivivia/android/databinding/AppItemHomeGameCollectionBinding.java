/*
 * Binds app_item_home_game_collection, a LinearLayout root holding three sub-layouts under ids
 * layout1, layout2 and layout3. bind finds each child view, wraps it in its own
 * AppItemCommonAppDownloadBinding through that class's bind, and stores the three nested bindings.
 * Callers therefore work with nested binding objects rather than plain View fields.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

/**
 * 首页-游戏合集
 */
public final class AppItemHomeGameCollectionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the child under id layout1; layout2 and layout3 follow the same
   * pattern with their own ids.
   */
  @NonNull
  public final AppItemCommonAppDownloadBinding layout1;

  @NonNull
  public final AppItemCommonAppDownloadBinding layout2;

  @NonNull
  public final AppItemCommonAppDownloadBinding layout3;

  public AppItemHomeGameCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppItemCommonAppDownloadBinding layout1,
      @NonNull AppItemCommonAppDownloadBinding layout2,
      @NonNull AppItemCommonAppDownloadBinding layout3) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeGameCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeGameCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.app_item_home_game_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeGameCollectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Lookups run in the order layout1, layout2, layout3, and each found child is wrapped before
    // the next lookup starts. If layout2 is absent, id holds layout2 when the block is left, so
    // the message names layout2.
    missingId: {
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      AppItemCommonAppDownloadBinding binding_layout1 = AppItemCommonAppDownloadBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      AppItemCommonAppDownloadBinding binding_layout2 = AppItemCommonAppDownloadBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      AppItemCommonAppDownloadBinding binding_layout3 = AppItemCommonAppDownloadBinding.bind(layout3);

      // Only the bindings built from the children are kept as fields; the raw child views are not
      // stored here.
      return new AppItemHomeGameCollectionBinding((LinearLayout) rootView, binding_layout1,
          binding_layout2, binding_layout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
