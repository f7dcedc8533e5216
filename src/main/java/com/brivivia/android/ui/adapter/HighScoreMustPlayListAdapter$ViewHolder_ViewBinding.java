/*
 * Connects a HighScoreMustPlayListAdapter.ViewHolder to the seventeen views of a game row. The
 * constructor looks each one up by id in the source view and stores it in the matching holder
 * field. unbind sets every one of those fields back to null. The holder can use these fields only
 * after this constructor has filled them.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public class HighScoreMustPlayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HighScoreMustPlayListAdapter.ViewHolder target;

  @UiThread
  public HighScoreMustPlayListAdapter$ViewHolder_ViewBinding(
      HighScoreMustPlayListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing or the view has another class, and puts the
    // quoted field name in the message. The row layout must therefore contain every one of these
    // ids.
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    // findRequiredView checks only that the view exists, since mLayoutScore, mViewDivider and
    // mLayoutShowMore are plain View fields needing no cast.
    target.mLayoutScore = Utils.findRequiredView(source, R.id.layout_score, "field 'mLayoutScore'");
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_player_number, "field 'mTvPlayerNumber'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", PercentMagicButton.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mViewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'mViewVideo'", VideoPlayerView.class);
    target.mImgVideoPoster = Utils.findRequiredViewAsType(source, R.id.img_video_img, "field 'mImgVideoPoster'", ImageView.class);
    target.mBtnWelfare = Utils.findRequiredViewAsType(source, R.id.btn_welfare, "field 'mBtnWelfare'", Button.class);
    target.mBtnGameFeatures = Utils.findRequiredViewAsType(source, R.id.btn_game_features, "field 'mBtnGameFeatures'", Button.class);
    target.mBtnPlayerRecommend = Utils.findRequiredViewAsType(source, R.id.btn_player_recommend, "field 'mBtnPlayerRecommend'", Button.class);
    target.mTvGameDesc = Utils.findRequiredViewAsType(source, R.id.tv_game_desc, "field 'mTvGameDesc'", TextView.class);
    target.mLayoutShowMore = Utils.findRequiredView(source, R.id.layout_show_more, "field 'mLayoutShowMore'");
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighScoreMustPlayListAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seventeen fields set in the constructor, so the holder no longer references
    // its views.
    target.mIvAppIcon = null;
    target.mLayoutScore = null;
    target.mTvScore = null;
    target.mTvGameName = null;
    target.mTvPlayerNumber = null;
    target.mViewDivider = null;
    target.mTvFileSize = null;
    target.mBtnMagic = null;
    target.mTagsLayout = null;
    target.mViewVideo = null;
    target.mImgVideoPoster = null;
    target.mBtnWelfare = null;
    target.mBtnGameFeatures = null;
    target.mBtnPlayerRecommend = null;
    target.mTvGameDesc = null;
    target.mLayoutShowMore = null;
    target.mTvSuffixTag = null;
  }
}
