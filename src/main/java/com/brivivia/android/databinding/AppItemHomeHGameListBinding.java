/*
 * Gives typed access to the views of R.layout.app_item_home_h_game_list: a RelativeLayout root and
 * five required children held in final fields. Both inflate overloads end in bind, which finds
 * every child by ID before the constructor runs, so a binding returned from inflate or bind never
 * has a null field.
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
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemHomeHGameListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvWelfareTips;

  /**
   * The constructor stores the views without checking them; only bind makes sure each one was
   * found beneath the root.
   */
  public AppItemHomeHGameListBinding(@NonNull RelativeLayout root, @NonNull MagicButton btnMagic,
      @NonNull ImageView ivIcon, @NonNull TextView tvClass, @NonNull TextView tvGameName,
      @NonNull TextView tvWelfareTips) {
    this.root = root;
    this.btnMagic = btnMagic;
    this.ivIcon = ivIcon;
    this.tvClass = tvClass;
    this.tvGameName = tvGameName;
    this.tvWelfareTips = tvWelfareTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppItemHomeHGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeHGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it while
    // inflate still returns the layout's own root; addView then attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_home_h_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeHGameListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set just before each lookup, so a break leaves it holding the ID that failed; e.g. a
      // missing tv_class leaves id at R.id.tv_class.
      id = R.id.btn_magic;
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new AppItemHomeHGameListBinding((RelativeLayout) rootView, btnMagic, ivIcon, tvClass,
          tvGameName, tvWelfareTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
