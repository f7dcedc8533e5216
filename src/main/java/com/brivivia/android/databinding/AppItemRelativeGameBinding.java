/*
 * Holds typed references to the children of the app_item_relative_game layout and to its
 * RelativeLayout root, which also fills the container field. inflate creates the layout and calls
 * bind, which looks up three children by ID and throws naming the first absent one.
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

public final class AppItemRelativeGameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * When built by bind, this is the root view itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView welfareTipsText;

  public AppItemRelativeGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull RelativeLayout container, @NonNull TextView gameNameText,
      @NonNull TextView welfareTipsText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.gameNameText = gameNameText;
    this.welfareTipsText = welfareTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRelativeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRelativeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.app_item_relative_game, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRelativeGameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root is cast here, after iv_icon is found but before the two text lookups. A root that
      // is not a RelativeLayout therefore throws ClassCastException even if tv_game_name is
      // absent, while a missing iv_icon is still reported first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_game_name;
      TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView welfareTipsText = ViewBindings.findChildViewById(rootView, id);
      if (welfareTipsText == null) {
        break missingId;
      }

      return new AppItemRelativeGameBinding((RelativeLayout) rootView, iconView, container,
          gameNameText, welfareTipsText);
    }
    // id holds whichever of the three IDs failed; getResourceName formats it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
