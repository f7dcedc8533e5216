/*
 * Provides typed fields for the views of the app_view_header_seize_treasure_entrance layout, whose
 * root is a RelativeLayout. The inflate overloads build the layout and hand its root to bind. bind
 * finds five children by id and checks each for null in order. It then either builds the binding
 * or throws a NullPointerException naming the first absent id.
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
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppViewHeaderSeizeTreasureEntranceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Both this field and layoutRule are AlphaLinearLaoyut, so the views under layout_my_treasure
   * and layout_rule must be of that class for the assignments in bind to succeed.
   */
  @NonNull
  public final AlphaLinearLaoyut layoutMyTreasure;

  @NonNull
  public final AlphaLinearLaoyut layoutRule;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout viewButtons;

  public AppViewHeaderSeizeTreasureEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull AlphaLinearLaoyut layoutMyTreasure,
      @NonNull AlphaLinearLaoyut layoutRule, @NonNull TextView tvDesc,
      @NonNull LinearLayout viewButtons) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutMyTreasure = layoutMyTreasure;
    this.layoutRule = layoutRule;
    this.tvDesc = tvDesc;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderSeizeTreasureEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderSeizeTreasureEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call yields the layout root rather than the parent. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.app_view_header_seize_treasure_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderSeizeTreasureEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if iv_bg and tv_desc are both absent, only iv_bg is reported,
      // because the block is left at the first null.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_my_treasure;
      AlphaLinearLaoyut layoutMyTreasure = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTreasure == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      AlphaLinearLaoyut layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      LinearLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, matching getRoot's return type; any other root type
      // throws ClassCastException here.
      return new AppViewHeaderSeizeTreasureEntranceBinding((RelativeLayout) rootView, ivBg,
          layoutMyTreasure, layoutRule, tvDesc, viewButtons);
    }
    // Converts the id of the failed lookup into its resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
