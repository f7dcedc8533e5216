/*
 * Binds the app_item_search_hot layout to typed fields: a RelativeLayout root with an app icon,
 * two inner LinearLayouts, a class text, a game-name MarqueeTextView, a rank number and a suffix
 * tag. Callers get a binding either from inflate, which creates the view tree, or from bind on an
 * existing root. bind resolves all seven children and fails with the name of the first id it
 * cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

public final class AppItemSearchHotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Resolved from R.id.iv_app_icon, not iv_icon as in the other item bindings here.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Resolved from R.id.tv_class; the field name does not follow the id.
   */
  @NonNull
  public final TextView className;

  @NonNull
  public final MarqueeTextView gameName;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView suffixTag;

  public AppItemSearchHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout gameNameLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView className, @NonNull MarqueeTextView gameName,
      @NonNull TextView rankNumber, @NonNull TextView suffixTag) {
    this.rootView = rootView;
    this.icon = icon;
    this.gameNameLayout = gameNameLayout;
    this.secondLayout = secondLayout;
    this.className = className;
    this.gameName = gameName;
    this.rankNumber = rankNumber;
    this.suffixTag = suffixTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root without taking it as a child. The
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSearchHotBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If tv_game_name is absent, the first four lookups
    // succeed, the break leaves id at R.id.tv_game_name, and the exception names that resource.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // If the view under this id is a plain TextView rather than a MarqueeTextView, the
      // assignment throws ClassCastException instead of breaking out.
      MarqueeTextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTag = ViewBindings.findChildViewById(rootView, id);
      if (suffixTag == null) {
        break missingId;
      }

      return new AppItemSearchHotBinding((RelativeLayout) rootView, icon, gameNameLayout,
          secondLayout, className, gameName, rankNumber, suffixTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
