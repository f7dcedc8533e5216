/*
 * Binds a game-info row: a RelativeLayout root with an app icon ImageView, a game-name
 * MarqueeTextView and a suffix-tag TextView. Besides the inflate path, bind is also called by the
 * can-return and overtime bindings on their nested layout_game_info view, so its checks and
 * exceptions surface through them. Lookups run in order and the first missing id is named in the
 * exception.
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
import com.brivivia.android.ui.widget.MarqueeTextView;

public final class AppViewTelbeDexGameInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvSuffixTag;

  public AppViewTelbeDexGameInfoBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivAppIcon, @NonNull MarqueeTextView tvGameName,
      @NonNull TextView tvSuffixTag) {
    this.root = root;
    this.ivAppIcon = ivAppIcon;
    this.tvGameName = tvGameName;
    this.tvSuffixTag = tvSuffixTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewTelbeDexGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based layout params while leaving
    // attachment to the lines below.
    View root = inflater.inflate(R.layout.app_view_play_without_worry_game_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexGameInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The icon is checked before the name and tag, so with all three absent only iv_app_icon is
    // named.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // The generic lookup casts to MarqueeTextView on assignment, so a plain TextView with this
      // id throws ClassCastException instead of a missing-view error.
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; when called from a parent binding, that means the view
      // with id layout_game_info must be one, or this cast throws.
      return new AppViewTelbeDexGameInfoBinding((RelativeLayout) rootView, ivAppIcon,
          tvGameName, tvSuffixTag);
    }
    // id still holds the failing lookup's id, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
