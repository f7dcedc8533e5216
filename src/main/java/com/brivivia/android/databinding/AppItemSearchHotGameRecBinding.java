/*
 * Binds the app_item_search_hot_game_rec layout to typed fields. The layout is a RelativeLayout
 * root with a title icon, a rounded top background image, a title LinearLayout, a RecyclerView for
 * the game list and a GradientTextView title. inflate produces the root and hands it to bind,
 * which looks up the five children in order and throws with the name of the first id that is
 * missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.GradientTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemSearchHotGameRecBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RoundedImageView topBg;

  /**
   * Not a child lookup: bind assigns the root itself, so container and rootView refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final GradientTextView title;

  public AppItemSearchHotGameRecBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleIcon, @NonNull RoundedImageView topBg,
      @NonNull RelativeLayout container, @NonNull LinearLayout titleLayout,
      @NonNull RecyclerView gameList, @NonNull GradientTextView title) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.topBg = topBg;
    this.container = container;
    this.titleLayout = titleLayout;
    this.gameList = gameList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSearchHotGameRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSearchHotGameRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached by the inflater;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_search_hot_game_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSearchHotGameRecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      RoundedImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // This cast runs after two lookups. A root that is not a RelativeLayout therefore still
      // reports a missing iv_title_icon or iv_top_bg first, and only hits ClassCastException once
      // both are found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.layout_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      // The RecyclerView is only located here; no adapter or layout manager is set in this class.
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppItemSearchHotGameRecBinding((RelativeLayout) rootView, titleIcon, topBg,
          container, titleLayout, gameList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
