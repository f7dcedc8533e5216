/*
 * Binds a header layout with a LinearLayout root, an ImageView and two TextViews, plus a
 * layoutContainer field typed LinearLayout. Both inflate methods create the root and pass it to
 * bind. bind looks up three children by id and stops at the first one missing, throwing an
 * exception that names its id.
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

public final class AppHeaderRecommendGroupChatViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public AppHeaderRecommendGroupChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutContainer = layoutContainer;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderRecommendGroupChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderRecommendGroupChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the header root; if attachToParent is true, the code
    // below adds it and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_header_recommend_group_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderRecommendGroupChatViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its id.
    int id;
    // A break from inside this block skips construction and goes to the error lines, which use the
    // id last assigned.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // No lookup is made for the container, so the ids that can be reported are only iv_empty,
      // tv_tips and tv_title.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, so the rootView and layoutContainer fields refer to the same
      // LinearLayout object.
      return new AppHeaderRecommendGroupChatViewBinding((LinearLayout) rootView, ivEmpty,
          layoutContainer, tvTips, tvTitle);
    }
    // For example, if tv_title is absent, id holds R.id.tv_title here and its name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
