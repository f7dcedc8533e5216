/*
 * Gives typed access to a small layout holding a rounded game icon and a description text under a
 * RelativeLayout root. inflate builds the tree and always passes it to bind, which requires both
 * children to be present and throws naming the first one missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppViewFloatSubviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the library's RoundedImageView, so the layout must use that class under iv_game_icon
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivGameIcon;

  @NonNull
  public final TextView tvDesc;

  public AppViewFloatSubviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGameIcon, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewFloatSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewFloatSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_float_subview, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewFloatSubviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      // Looked up first, so if both children are missing the error reports iv_game_icon.
      RoundedImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast rather than searched, so the layout's outermost element must be a
      // RelativeLayout.
      return new AppViewFloatSubviewBinding((RelativeLayout) rootView, ivGameIcon, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
