/*
 * Binds the app_item_new_subscribe layout, whose LinearLayout root holds a header with a title,
 * two images and a divider above an included game row. bind finds each view by id, in order, and
 * wraps the included row in an AppItemNewgameCommonGameListBinding by calling that class's bind on
 * it. The first missing view makes bind throw a NullPointerException that names its id.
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

public final class AppItemNewSubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameTag;

  @NonNull
  public final ImageView ivPoint;

  /**
   * This field holds a binding object for the included row rather than a View, so the row's
   * children are reached through that binding's fields.
   */
  @NonNull
  public final AppItemNewgameCommonGameListBinding layoutGame;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDividerTop;

  public AppItemNewSubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameTag,
      @NonNull ImageView ivPoint, @NonNull AppItemNewgameCommonGameListBinding layoutGame,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvTitle, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.ivGameTag = ivGameTag;
    this.ivPoint = ivPoint;
    this.layoutGame = layoutGame;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.app_item_new_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the view that was not found.
    missingId: {
      id = R.id.iv_game_tag;
      ImageView ivGameTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTag == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.layout_game;
      // The include's root is found as a plain View and handed to the nested bind. Any exception
      // from that call passes straight out, not through this method's missing-id message.
      View layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }
      AppItemNewgameCommonGameListBinding binding_layoutGame = AppItemNewgameCommonGameListBinding.bind(layoutGame);

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new AppItemNewSubscribeBinding((LinearLayout) rootView, ivGameTag, ivPoint,
          binding_layoutGame, layoutTop, tvTitle, viewDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
