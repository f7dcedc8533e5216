/*
 * Gives typed, non-null access to the views of the app_item_playing_game layout. inflate builds
 * the view tree and passes its LinearLayout root to bind, which finds nine child views by id and
 * hands them with the root to the constructor; getRoot returns that same root. bind can also be
 * used alone on a root inflated elsewhere, and every field is set once and never reassigned.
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
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemPlayingGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final View line1;

  @NonNull
  public final MarqueeTextView tvAppName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final View viewDivider;

  public AppItemPlayingGameBinding(@NonNull LinearLayout rootView,
      @NonNull MagicButton btnMagic, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutGameName, @NonNull View line1,
      @NonNull MarqueeTextView tvAppName, @NonNull TextView tvClassName,
      @NonNull TextView tvFileSize, @NonNull TextView tvSuffixTag, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
    this.layoutGameName = layoutGameName;
    this.line1 = line1;
    this.tvAppName = tvAppName;
    this.tvClassName = tvClassName;
    this.tvFileSize = tvFileSize;
    this.tvSuffixTag = tvSuffixTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPlayingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done below so bind always receives the
    // item root.
    View root = inflater.inflate(R.layout.app_item_playing_game, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPlayingGameBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor, so id still
    // holds that view's id. Lookups run in the order shown and only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_magic;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException rather than giving null.
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MarqueeTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here even
      // when all nine children were found.
      return new AppItemPlayingGameBinding((LinearLayout) rootView, btnMagic, ivAppIcon,
          layoutGameName, line1, tvAppName, tvClassName, tvFileSize, tvSuffixTag, viewDivider);
    }
    // getResourceName gives the full name, in the form package:id/iv_app_icon when the icon is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
