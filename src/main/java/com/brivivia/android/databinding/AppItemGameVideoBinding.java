/*
 * Collects typed, final references to the root RelativeLayout of the app_item_game_video layout
 * and its twenty-one required child views. Both inflate overloads produce the layout and delegate
 * to bind, which can also be used on a view inflated elsewhere. bind searches for each child ID in
 * the same order as the fields. It constructs the binding only after all twenty-one searches
 * succeed, and otherwise throws naming the first ID not found. The object keeps no other state,
 * and getRoot returns the root that bind was given.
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
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.danmuku.DanMuView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

public final class AppItemGameVideoBinding implements ViewBinding {
  /**
   * Root of the layout, set from the view passed to bind and returned by getRoot. Every other
   * field is a view found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BigMagicButton bigMagicBtn;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final AlphaImageView ivComment;

  @NonNull
  public final AlphaImageView ivPraise;

  @NonNull
  public final AlphaImageView ivShare;

  @NonNull
  public final AlphaRelativeLayout layoutAppInfo;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TagInfosLayout taginfosLayout;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvWelfareTips;

  @NonNull
  public final DanMuView viewDanmu;

  @NonNull
  public final VideoPlayerView viewVideo;

  public AppItemGameVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull BigMagicButton bigMagicBtn, @NonNull ImageView ivAppIcon,
      @NonNull AlphaImageView ivComment, @NonNull AlphaImageView ivPraise,
      @NonNull AlphaImageView ivShare, @NonNull AlphaRelativeLayout layoutAppInfo,
      @NonNull LinearLayout layoutGameName, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutScore, @NonNull TagInfosLayout taginfosLayout,
      @NonNull TagsLayout tagsLayout, @NonNull TextView tvClass, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFileSize, @NonNull MarqueeTextView tvGameName,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvScore, @NonNull TextView tvSuffixTag,
      @NonNull TextView tvWelfareTips, @NonNull DanMuView viewDanmu,
      @NonNull VideoPlayerView viewVideo) {
    this.rootView = rootView;
    this.bigMagicBtn = bigMagicBtn;
    this.ivAppIcon = ivAppIcon;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.layoutAppInfo = layoutAppInfo;
    this.layoutGameName = layoutGameName;
    this.layoutIcon = layoutIcon;
    this.layoutScore = layoutScore;
    this.taginfosLayout = taginfosLayout;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvCommentNum = tvCommentNum;
    this.tvFileSize = tvFileSize;
    this.tvGameName = tvGameName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.tvWelfareTips = tvWelfareTips;
    this.viewDanmu = viewDanmu;
    this.viewVideo = viewVideo;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * from a container, so the layout_ attributes on its XML root are not applied.
   */
  @NonNull
  public static AppItemGameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root, while a non-null
    // parent still supplies layout params. If the inflater attached the view itself, it would
    // return parent instead, and bind would search and cast that.
    View root = inflater.inflate(R.layout.app_item_game_video, parent, false);
    // Needs a non-null parent: a true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameVideoBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-one lookups share one id variable and one exit. Each lookup assigns id first, so
    // a null result breaks out with id naming that view, and the later lookups are skipped.
    // Example: if view_danmu and view_video are both absent, the twentieth check breaks and only
    // view_danmu is reported; once it is added, the next bind reports view_video.
    missingId: {
      id = R.id.big_magic_btn;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view
      // that carries this ID but is of another class makes bind throw ClassCastException instead
      // of the missing-view error.
      BigMagicButton bigMagicBtn = ViewBindings.findChildViewById(rootView, id);
      if (bigMagicBtn == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AlphaImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      AlphaImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AlphaImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_app_info;
      AlphaRelativeLayout layoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppInfo == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.taginfos_layout;
      TagInfosLayout taginfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taginfosLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      id = R.id.view_danmu;
      DanMuView viewDanmu = ViewBindings.findChildViewById(rootView, id);
      if (viewDanmu == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when none of the searches returned null. Every bind call repeats all of them,
      // so keeping the returned binding avoids walking the view tree again.
      return new AppItemGameVideoBinding((RelativeLayout) rootView, bigMagicBtn, ivAppIcon,
          ivComment, ivPraise, ivShare, layoutAppInfo, layoutGameName, layoutIcon, layoutScore,
          taginfosLayout, tagsLayout, tvClass, tvCommentNum, tvFileSize, tvGameName, tvPraiseNum,
          tvScore, tvSuffixTag, tvWelfareTips, viewDanmu, viewVideo);
    }
    // id still holds the first ID not found, and getResourceName renders it in package:type/entry
    // form for the message. If the ID had no resource name, getResourceName would itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
