/*
 * Binds app_item_home_grid_game_list, a RelativeLayout root, to an icon ImageView and three
 * TextViews. The inflate overloads defer to bind. bind checks iv_icon, tv_game_name, tv_info and
 * tv_welfare_tips in that order and stops at the first one that is absent, throwing a
 * NullPointerException that names it.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemHomeGridGameListBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound as a plain TextView, so any TextView subclass under tv_game_name is accepted here.
   */
  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvWelfareTips;

  public AppItemHomeGridGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvGameName, @NonNull TextView tvInfo,
      @NonNull TextView tvWelfareTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGameName = tvGameName;
    this.tvInfo = tvInfo;
    this.tvWelfareTips = tvWelfareTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeGridGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeGridGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives. The parent, when given,
    // supplies layout params, and attaching needs it to be non-null.
    View root = inflater.inflate(R.layout.app_item_home_grid_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeGridGameListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // For example, if only tv_info is missing, ivIcon and tvGameName are found, the block is left
    // with id set to tv_info, and no binding is created.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      // The cast runs after all four lookups; a root of another type throws ClassCastException.
      return new AppItemHomeGridGameListBinding((RelativeLayout) rootView, ivIcon, tvGameName,
          tvInfo, tvWelfareTips);
    }
    // The numeric id is turned back into its resource name only on failure, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
