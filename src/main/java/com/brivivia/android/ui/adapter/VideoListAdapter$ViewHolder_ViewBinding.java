/*
 * Wires the twenty-one views of a game-video row into a VideoListAdapter.ViewHolder and clears
 * them again. The constructor assigns each field from a required lookup in the inflated row;
 * unbind drops the stored holder first and then nulls every field, and it may be called only once
 * per binding.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.danmuku.DanMuView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

import butterknife.internal.Utils;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding and nulled by unbind; its null value is what marks the binding
   * as cleared.
   */
  public VideoListAdapter.ViewHolder target;

  @UiThread
  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different class, so
    // the row layout must contain every id below with these types or construction fails.
    target.mViewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'mViewVideo'", VideoPlayerView.class);
    // Danmu overlay for the row; the adapter clears it on each bind.
    target.mViewDanmu = Utils.findRequiredViewAsType(source, R.id.view_danmu, "field 'mViewDanmu'", DanMuView.class);
    // Button whose state the adapter refreshes after tagging it with the row's item.
    target.mBigMagicBtn = Utils.findRequiredViewAsType(source, R.id.big_magic_btn, "field 'mBigMagicBtn'", BigMagicButton.class);
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mLayoutIcon = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'mLayoutIcon'", FrameLayout.class);
    target.mTagInfosLayout = Utils.findRequiredViewAsType(source, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mLayoutGameName = Utils.findRequiredViewAsType(source, R.id.layout_game_name, "field 'mLayoutGameName'", LinearLayout.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    // This block and the praise, comment and share icons that follow are the four views the
    // adapter tags with its item and sends to one click listener.
    target.mLayoutAppInfo = Utils.findRequiredViewAsType(source, R.id.layout_app_info, "field 'mLayoutAppInfo'", AlphaRelativeLayout.class);
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'mIvPraise'", AlphaImageView.class);
    // Count text the praise callback rewrites after a successful like or unlike.
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", AlphaImageView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", AlphaImageView.class);
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListAdapter.ViewHolder target = this.target;
    // Fails on a repeat call, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulls mirror the constructor's assignments one for one, so a field added there needs a
    // matching line here.
    target.mViewVideo = null;
    target.mViewDanmu = null;
    target.mBigMagicBtn = null;
    target.mIvAppIcon = null;
    target.mTvScore = null;
    target.mLayoutScore = null;
    target.mLayoutIcon = null;
    target.mTagInfosLayout = null;
    target.mTvGameName = null;
    target.mLayoutGameName = null;
    target.mTvClass = null;
    target.mTvFileSize = null;
    target.mTagsLayout = null;
    target.mTvWelfareTips = null;
    target.mLayoutAppInfo = null;
    target.mIvPraise = null;
    target.mTvPraiseNum = null;
    target.mIvComment = null;
    target.mTvCommentNum = null;
    target.mIvShare = null;
    target.mTvSuffixTag = null;
  }
}
