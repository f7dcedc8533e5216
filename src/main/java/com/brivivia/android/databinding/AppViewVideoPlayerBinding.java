/*
 * Binds the video player layout R.layout.app_view_video_player, exposing a video view, a danmu
 * view, a seek bar, time labels and control icons as typed final fields. inflate creates the view
 * tree and forwards it to bind; bind finds each required id under the root in a fixed order and
 * passes all the references to the constructor. A missing id stops binding with
 * NullPointerException, and getRoot returns the outer RelativeLayout. Unlike the title bar
 * binding, this one has no separate root field, so rootView is the only handle on the outer view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.CanDragOnNestedScrollViewSeekBar;
import com.brivivia.android.ui.widget.danmuku.DanMuView;
import com.brivivia.android.ui.widget.player.NoFocusVideoView;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

/**
 * Built only from a fully checked view tree when created through inflate or bind; the references
 * are final and are not refreshed if views are later replaced.
 */
public final class AppViewVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlphaImageView btnDanmuInner;

  @NonNull
  public final ImageView ivBigStart;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivFastRewind;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivScreenIcon;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutController;

  @NonNull
  public final RelativeLayout layoutCover;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CanDragOnNestedScrollViewSeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final NoFocusVideoView videoView;

  @NonNull
  public final DanMuView viewDanmuInner;

  /**
   * Copies the references without checks; direct callers are responsible for passing non-null
   * views of the right types.
   */
  public AppViewVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaImageView btnDanmuInner, @NonNull ImageView ivBigStart,
      @NonNull ImageView ivFastForward, @NonNull ImageView ivFastRewind,
      @NonNull ImageView ivOperate, @NonNull ImageView ivScale, @NonNull ImageView ivScreenIcon,
      @NonNull ImageView ivSound, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutController, @NonNull RelativeLayout layoutCover,
      @NonNull LinearLayout layoutVideo, @NonNull ProgressBar progressBar,
      @NonNull CanDragOnNestedScrollViewSeekBar seekBar, @NonNull TextView tvAllTime,
      @NonNull TextView tvCurrTime, @NonNull NoFocusVideoView videoView,
      @NonNull DanMuView viewDanmuInner) {
    this.rootView = rootView;
    this.btnDanmuInner = btnDanmuInner;
    this.ivBigStart = ivBigStart;
    this.ivFastForward = ivFastForward;
    this.ivFastRewind = ivFastRewind;
    this.ivOperate = ivOperate;
    this.ivScale = ivScale;
    this.ivScreenIcon = ivScreenIcon;
    this.ivSound = ivSound;
    this.layoutBottom = layoutBottom;
    this.layoutController = layoutController;
    this.layoutCover = layoutCover;
    this.layoutVideo = layoutVideo;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvCurrTime = tvCurrTime;
    this.videoView = videoView;
    this.viewDanmuInner = viewDanmuInner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container
    // with suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to by the inflater; attachment
    // happens only through addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.app_view_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the layout makes bind throw, so this method either returns a
    // complete binding or throws.
    return bind(root);
  }

  /**
   * Looks up the 18 child views by id, stopping at the first one that is missing.
   */
  @NonNull
  public static AppViewVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw at the end, with id still set to
    // the view that failed.
    missingId: {
      id = R.id.btn_danmu_inner;
      AlphaImageView btnDanmuInner = ViewBindings.findChildViewById(rootView, id);
      if (btnDanmuInner == null) {
        break missingId;
      }

      id = R.id.iv_big_start;
      ImageView ivBigStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBigStart == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind;
      ImageView ivFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivFastRewind == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_screen_icon;
      ImageView ivScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_controller;
      LinearLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      RelativeLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The lookup result is cast to the custom seek bar type on assignment, so a plain SeekBar
      // carrying this id would throw ClassCastException instead of the missing-view error.
      CanDragOnNestedScrollViewSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_curr_time;
      TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Same for the custom video view: only a view of this class, or one that extends it, passes
      // the cast.
      NoFocusVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_danmu_inner;
      DanMuView viewDanmuInner = ViewBindings.findChildViewById(rootView, id);
      if (viewDanmuInner == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded, so a non-RelativeLayout root
      // with all ids present throws ClassCastException at this point.
      return new AppViewVideoPlayerBinding((RelativeLayout) rootView, btnDanmuInner, ivBigStart,
          ivFastForward, ivFastRewind, ivOperate, ivScale, ivScreenIcon, ivSound, layoutBottom,
          layoutController, layoutCover, layoutVideo, progressBar, seekBar, tvAllTime, tvCurrTime,
          videoView, viewDanmuInner);
    }
    // Produces a message such as one ending in id/video_view when that view is missing; views
    // later in the order are never checked, so fixing one id can reveal the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
