package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import android.widget.ImageView;

/**
 * Holds the four views of app_game_detail_advertising_item under a RelativeLayout root. All fields
 * are non-null because bind throws before construction if any is absent.
 */
public final class AppGameDetailAdvertisingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivShortcup;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final View viewLeftPadding;

  @NonNull
  public final View viewRightPadding;

  // Views the screens read that the layout did not hold before.
  @NonNull
  public final LinearLayout layoutVideoPlayer;
  @NonNull
  public final VideoPlayerView viewVideo;
  @NonNull
  public final ImageView shortcutImage;
  @NonNull
  public final View leftPadding;
  @NonNull
  public final View rightPadding;
  @NonNull
  public final LinearLayout photoLayout;

  public AppGameDetailAdvertisingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivShortcup, @NonNull LinearLayout layoutPhoto,
      @NonNull View viewLeftPadding, @NonNull View viewRightPadding, @NonNull LinearLayout layoutVideoPlayer, @NonNull VideoPlayerView viewVideo, @NonNull ImageView shortcutImage, @NonNull View leftPadding, @NonNull View rightPadding, @NonNull LinearLayout photoLayout) {
    this.rootView = rootView;
    this.ivShortcup = ivShortcup;
    this.layoutPhoto = layoutPhoto;
    this.viewLeftPadding = viewLeftPadding;
    this.viewRightPadding = viewRightPadding;
    this.layoutVideoPlayer = layoutVideoPlayer;
    this.viewVideo = viewVideo;
    this.shortcutImage = shortcutImage;
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGameDetailAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGameDetailAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the item view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.app_game_detail_advertising_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGameDetailAdvertisingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id the exception names when more than one view is missing.
    missingId: {
      id = R.id.iv_shortcup;
      RoundedImageView ivShortcup = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcup == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // The padding views are typed as plain View, so any element with these ids passes.
      id = R.id.view_left_padding;
      View viewLeftPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftPadding == null) {
        break missingId;
      }

      id = R.id.view_right_padding;
      View viewRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewRightPadding == null) {
        break missingId;
      }
      id = R.id.layout_video_player;
      LinearLayout layoutVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlayer == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.shortcut_image;
      ImageView shortcutImage = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImage == null) {
        break missingId;
      }

      id = R.id.left_padding;
      View leftPadding = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding == null) {
        break missingId;
      }

      id = R.id.right_padding;
      View rightPadding = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }


      return new AppGameDetailAdvertisingItemBinding((RelativeLayout) rootView, ivShortcup,
          layoutPhoto, viewLeftPadding, viewRightPadding, layoutVideoPlayer, viewVideo, shortcutImage, leftPadding, rightPadding, photoLayout);
    }
    // id still holds the failed lookup's id and becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
