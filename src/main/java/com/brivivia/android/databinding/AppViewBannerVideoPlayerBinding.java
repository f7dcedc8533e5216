/*
 * Binds the app_view_banner_video_player layout: a RelativeLayout root holding a LinearLayout, a
 * TextureVideoView and an ImageView. bind checks the three children in the order iv_screen_icon,
 * layout_video, video_view and throws naming the first one absent. The inflate methods inflate the
 * layout and pass the root to bind.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TextureVideoView;

/**
 * 视频播放
 */
public final class AppViewBannerVideoPlayerBinding implements ViewBinding {
  // app_view_banner_video_player
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView screenIcon;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * A TextureVideoView found by R.id.video_view; the binding only holds the reference and does not
   * start or control playback.
   */
  @NonNull
  public final TextureVideoView videoView;

  public AppViewBannerVideoPlayerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView screenIcon, @NonNull LinearLayout videoLayout,
      @NonNull TextureVideoView videoView) {
    this.rootLayout = rootLayout;
    this.screenIcon = screenIcon;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppViewBannerVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewBannerVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the root is attached by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_banner_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewBannerVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several IDs are missing, the one checked first is the one reported, because id is only
      // overwritten when a lookup succeeds and the next one begins.
      id = R.id.iv_screen_icon;
      ImageView screenIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenIcon == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AppViewBannerVideoPlayerBinding((RelativeLayout) rootView, screenIcon, videoLayout,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
