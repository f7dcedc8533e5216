/*
 * Binds the game row layout app_item_my_games: a MagicButton, an icon and three text views for the
 * class text, file size and game name. inflate builds the tree and bind resolves each child
 * beneath the root by ID. The binding is returned only when all five children exist; otherwise a
 * NullPointerException names the first missing ID.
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
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemMyGamesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView icon;

  /**
   * Filled from tv_classty; the odd name is kept as it stands in both the ID and the field.
   */
  @NonNull
  public final TextView classty;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView gameName;

  public AppItemMyGamesBinding(@NonNull LinearLayout rootView, @NonNull MagicButton btnMagic,
      @NonNull ImageView icon, @NonNull TextView classty, @NonNull TextView fileSize,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.icon = icon;
    this.classty = classty;
    this.fileSize = fileSize;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_my_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyGamesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_magic;
      // The generic return is cast to MagicButton, so a different view type under btn_magic throws
      // ClassCastException.
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_classty;
      TextView classty = ViewBindings.findChildViewById(rootView, id);
      if (classty == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new AppItemMyGamesBinding((LinearLayout) rootView, btnMagic, icon, classty, fileSize,
          gameName);
    }
    // id is the ID that failed. For example, if btn_magic is absent, the message names it and none
    // of the later four IDs are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
