/*
 * Binds the inflated app_item_home_class_app_list layout, whose root must be a LinearLayout, to
 * typed references for its four required child views. Both inflate overloads end in bind. bind
 * looks the children up by id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it did not find. The fields are final and set
 * once by the constructor, so a binding always points at the views of one inflated tree.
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
import com.brivivia.android.ui.widget.container.HomeGridAppListView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

/**
 * 首页-分类游戏专区-游戏列表
 */
public final class AppItemHomeClassAppListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaLinearLaoyut layoutRefresh;

  /**
   * Holds the view found under id layout_to_game_hub, whatever the field name suggests.
   */
  @NonNull
  public final AlphaLinearLaoyut layoutToWeldaDex;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final HomeGridAppListView viewCollection6app;

  public AppItemHomeClassAppListBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaLinearLaoyut layoutRefresh, @NonNull AlphaLinearLaoyut layoutToWeldaDex,
      @NonNull TextView tvClassName, @NonNull HomeGridAppListView viewCollection6app) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.layoutToWeldaDex = layoutToWeldaDex;
    this.tvClassName = tvClassName;
    this.viewCollection6app = viewCollection6app;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeClassAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeClassAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout root itself reaches bind
    // rather than the parent. Passing parent still lets the inflater build layout params for the
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_home_class_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeClassAppListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // A failed lookup leaves this block with id still set to the view just searched for. For
    // example, if tv_class_name is absent, the two views already found are dropped and the message
    // names tv_class_name.
    missingId: {
      id = R.id.layout_refresh;
      AlphaLinearLaoyut layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_to_game_hub;
      AlphaLinearLaoyut layoutToWeldaDex = ViewBindings.findChildViewById(rootView, id);
      if (layoutToWeldaDex == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.view_collection_6app;
      HomeGridAppListView viewCollection6app = ViewBindings.findChildViewById(rootView, id);
      if (viewCollection6app == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AppItemHomeClassAppListBinding((LinearLayout) rootView, layoutRefresh,
          layoutToWeldaDex, tvClassName, viewCollection6app);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
