/*
 * Binds the video player layout R.layout.app_view_video_player_in_gamedetail to final, typed
 * references: its RelativeLayout root and eighteen child views, among them the video view, a seek
 * bar, two time labels and a DanMuView. Both inflate overloads end in bind. bind looks up every
 * child by ID in a fixed order. It either builds the binding through the constructor or throws on
 * the first ID it cannot find. Callers then reach each view through the public fields and the root
 * through getRoot.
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
 * Holds no state beyond the view references set once in the constructor. Every field is final, so
 * binding another copy of the layout needs a new instance from bind.
 */
public final class AppViewVideoPlayerInGamedetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is typed as RelativeLayout because bind casts the root it
   * receives to that class.
   */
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
   * Stores the given views as they are and does no null or type checks of its own. bind is the
   * path that confirms each view exists before it calls this.
   */
  public AppViewVideoPlayerInGamedetailBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent. The root's layout_ attributes from the XML then have no parent to
   * build LayoutParams against, so the caller must add the returned view to a container itself.
   */
  @NonNull
  public static AppViewVideoPlayerInGamedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewVideoPlayerInGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but inflates with attachToRoot false. This lets the inflater build
    // LayoutParams suited to that parent, while the view is attached by hand below. As a result
    // the layout root is what gets bound, not the parent.
    View root = inflater.inflate(R.layout.app_view_video_player_in_gamedetail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind only search beneath root, so attaching it to parent first does not
    // change what they find.
    return bind(root);
  }

  @NonNull
  public static AppViewVideoPlayerInGamedetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id set to the first view that came back null. For example, if btn_danmu_inner is found but
    // iv_big_start is not, the block is left at the second step and the later sixteen IDs are
    // never looked up.
    missingId: {
      id = R.id.btn_danmu_inner;
      // The match is returned typed to the variable. A view that carries this ID but is of another
      // class fails with a ClassCastException at this assignment instead of producing null.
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
      NoFocusVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_danmu_inner;
      DanMuView viewDanmuInner = ViewBindings.findChildViewById(rootView, id);
      if (viewDanmuInner == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the inflated root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new AppViewVideoPlayerInGamedetailBinding((RelativeLayout) rootView, btnDanmuInner,
          ivBigStart, ivFastForward, ivFastRewind, ivOperate, ivScale, ivScreenIcon, ivSound,
          layoutBottom, layoutController, layoutCover, layoutVideo, progressBar, seekBar, tvAllTime,
          tvCurrTime, videoView, viewDanmuInner);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows which layout entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message, even if later views are also absent,
    // because the block was left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
