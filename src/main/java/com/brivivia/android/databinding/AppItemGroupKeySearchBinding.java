/*
 * Binds the app_item_group_key_search layout: a RelativeLayout root holding six required child
 * views, namely two images, a nested RelativeLayout and three TextViews. inflate builds the tree
 * and passes the root to bind, which finds the six by id one after another and builds the binding
 * from them. The first absent id ends the search with a NullPointerException naming it.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemGroupKeySearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivUserHead;

  /**
   * Filled from the view with id iv_user_super_card, not from an id that matches this field's
   * name.
   */
  @NonNull
  public final ImageView ivUserRalnoRio;

  @NonNull
  public final RelativeLayout rlUserImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvUserName;

  public AppItemGroupKeySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivUserHead, @NonNull ImageView ivUserRalnoRio,
      @NonNull RelativeLayout rlUserImg, @NonNull TextView tvContent,
      @NonNull TextView tvDatetime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivUserRalnoRio = ivUserRalnoRio;
    this.rlUserImg = rlUserImg;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGroupKeySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGroupKeySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. When attachToParent is true it must be non-null, because
    // the root is then added to it with addView.
    View root = inflater.inflate(R.layout.app_item_group_key_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGroupKeySearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      RoundedImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // This lookup uses iv_user_super_card. Renaming that id in the layout means changing this
      // line, and a missing view is reported under that id name rather than as ivUserRalnoRio.
      id = R.id.iv_user_super_card;
      ImageView ivUserRalnoRio = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRalnoRio == null) {
        break missingId;
      }

      id = R.id.rl_user_img;
      RelativeLayout rlUserImg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires rootView to be a
      // RelativeLayout.
      return new AppItemGroupKeySearchBinding((RelativeLayout) rootView, ivUserHead, ivUserRalnoRio,
          rlUserImg, tvContent, tvDatetime, tvUserName);
    }
    // id holds the last id tried. For example, it is tv_datetime if the first four lookups
    // succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
