/*
 * Binds the app_activity_app_video layout, whose root is a RelativeLayout, to typed fields for
 * fifteen required descendants. These include a video player view, a large button, two tag layouts
 * and several text views. inflate builds the tree and passes its root to bind. bind resolves each
 * id in a fixed order, casts the root and constructs the holder, whose fields are final and set
 * once. If any of the fifteen ids is missing, bind throws a NullPointerException naming it, so a
 * returned binding has no null view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

public final class AppActivityAppVideoBinding implements ViewBinding {
  /**
   * The same view getRoot returns, typed as RelativeLayout rather than a plain View.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by R.id.big_magic_btn; field names in this class differ from their ids, so match
   * fields to the layout XML by the ids used in bind.
   */
  @NonNull
  public final BigMagicButton magicButton;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final AlphaImageView backButton;

  /**
   * Looked up by R.id.layout_app_info; this field and backButton use the Alpha widget types from
   * the com.brivivia.sdk package.
   */
  @NonNull
  public final AlphaRelativeLayout appInfoLayout;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TagInfosLayout tagInfosLayout;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView welfareTipsText;

  /**
   * Looked up by R.id.view_video, the last id checked in bind.
   */
  @NonNull
  public final VideoPlayerView videoView;

  public AppActivityAppVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull BigMagicButton magicButton, @NonNull ImageView appIcon,
      @NonNull AlphaImageView backButton, @NonNull AlphaRelativeLayout appInfoLayout,
      @NonNull LinearLayout gameNameLayout, @NonNull FrameLayout iconLayout,
      @NonNull LinearLayout scoreLayout, @NonNull TagInfosLayout tagInfosLayout,
      @NonNull TagsLayout tagsLayout, @NonNull TextView classText, @NonNull TextView fileSizeText,
      @NonNull TextView gameNameText, @NonNull TextView scoreText, @NonNull TextView welfareTipsText,
      @NonNull VideoPlayerView videoView) {
    this.rootView = rootView;
    this.magicButton = magicButton;
    this.appIcon = appIcon;
    this.backButton = backButton;
    this.appInfoLayout = appInfoLayout;
    this.gameNameLayout = gameNameLayout;
    this.iconLayout = iconLayout;
    this.scoreLayout = scoreLayout;
    this.tagInfosLayout = tagInfosLayout;
    this.tagsLayout = tagsLayout;
    this.classText = classText;
    this.fileSizeText = fileSizeText;
    this.gameNameText = gameNameText;
    this.scoreText = scoreText;
    this.welfareTipsText = welfareTipsText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAppVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAppVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching is left to the
    // explicit addView, so the value passed to bind is always the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.app_activity_app_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAppVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The fifteen lookups run in alphabetical order of their ids, and the first null breaks out
    // with id still set to that lookup. For example, a layout lacking both tv_score and view_video
    // reports tv_score.
    missingId: {
      id = R.id.big_magic_btn;
      BigMagicButton magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AlphaImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout_app_info;
      AlphaRelativeLayout appInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (appInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the declared type, so a view of a different
      // class under this id fails with ClassCastException at the assignment rather than with the
      // missing-view message.
      id = R.id.taginfos_layout;
      TagInfosLayout tagInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagInfosLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView welfareTipsText = ViewBindings.findChildViewById(rootView, id);
      if (welfareTipsText == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new AppActivityAppVideoBinding((RelativeLayout) rootView, magicButton, appIcon,
          backButton, appInfoLayout, gameNameLayout, iconLayout, scoreLayout, tagInfosLayout,
          tagsLayout, classText, fileSizeText, gameNameText, scoreText, welfareTipsText, videoView);
    }
    // Reached only through a break, so id is always an id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
