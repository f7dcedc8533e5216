/*
 * Typed access to a server-list header made of an icon, a large button and two text views. The
 * inflate overloads build R.layout.app_view_header_game_server_list and pass the root to bind.
 * bind checks the four children in field order and returns a binding only when all are found.
 * Otherwise it throws with the resource name of the first missing one.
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
import com.brivivia.android.ui.widget.button.BigMagicButton;

public final class AppViewHeaderGameServerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as BigMagicButton, so the view carrying the magic_button ID must be of that class or a
   * subclass.
   */
  @NonNull
  public final BigMagicButton magicButton;

  /**
   * Bound to the view whose ID is plain tv, even though the field name differs.
   */
  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSuffixTag;

  public AppViewHeaderGameServerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull BigMagicButton magicButton, @NonNull TextView tvPrimary,
      @NonNull TextView tvSuffixTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.magicButton = magicButton;
    this.tvPrimary = tvPrimary;
    this.tvSuffixTag = tvSuffixTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderGameServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderGameServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately so root stays the layout's
    // own root.
    View root = inflater.inflate(R.layout.app_view_header_game_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderGameServerListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.magic_button;
      BigMagicButton magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast after the lookups.
      return new AppViewHeaderGameServerListBinding((LinearLayout) rootView, ivIcon, magicButton,
          tvPrimary, tvSuffixTag);
    }
    // id is the last ID tried. For example, if tv_suffix_tag is missing, the first three lookups
    // have passed and the message names id/tv_suffix_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
