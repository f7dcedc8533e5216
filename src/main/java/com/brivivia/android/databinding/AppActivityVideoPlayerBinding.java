/*
 * Binds the app_activity_video_player layout, a FrameLayout root holding a back ImageView and a
 * VideoPlayerView, to typed fields. inflate builds the tree and passes it to bind. bind looks up
 * btn_back and then video_player_view, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  public AppActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts. Attaching
    // happens by hand below, only when requested and with a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_back is missing, id stays R.id.btn_back and video_player_view is never
    // searched. If only video_player_view is missing, the message names that id.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Built only when both views exist. rootView must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new AppActivityVideoPlayerBinding((FrameLayout) rootView, btnBack, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
