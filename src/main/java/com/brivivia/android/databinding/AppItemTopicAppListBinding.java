/*
 * Binds one topic app-list item whose root is an AutoFitLayout with a BigMagicButton, two
 * RoundedImageViews, a MarqueeTextView and a tips TextView. Both inflate overloads end in bind,
 * which resolves the five children in declaration order. It returns a binding only when every one
 * is present, so the final fields are never null.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemTopicAppListBinding implements ViewBinding {
  @NonNull
  public final AutoFitLayout rootView;

  @NonNull
  public final BigMagicButton btnMagic;

  /**
   * ivIcon and ivImage share the RoundedImageView type and differ only by id, iv_icon versus
   * iv_image.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final MarqueeTextView tvAppName;

  @NonNull
  public final TextView tvWelfareTips;

  public AppItemTopicAppListBinding(@NonNull AutoFitLayout rootView,
      @NonNull BigMagicButton btnMagic, @NonNull RoundedImageView ivIcon,
      @NonNull RoundedImageView ivImage, @NonNull MarqueeTextView tvAppName,
      @NonNull TextView tvWelfareTips) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvAppName = tvAppName;
    this.tvWelfareTips = tvWelfareTips;
  }

  @Override
  @NonNull
  public AutoFitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTopicAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTopicAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent, if any, only yields layout
    // params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.app_item_topic_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTopicAppListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups fail fast: on the first null the block is left, so later ids are never checked
    // and id holds the absent one. For example, id is iv_image when btn_magic and iv_icon exist
    // but iv_image does not.
    missingId: {
      id = R.id.btn_magic;
      BigMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      // The result is cast to MarqueeTextView at assignment, so a different view class under
      // tv_app_name throws ClassCastException.
      MarqueeTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      return new AppItemTopicAppListBinding((AutoFitLayout) rootView, btnMagic, ivIcon, ivImage,
          tvAppName, tvWelfareTips);
    }
    // Reached only by a break from the block above; this turns the stored id into its resource
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
