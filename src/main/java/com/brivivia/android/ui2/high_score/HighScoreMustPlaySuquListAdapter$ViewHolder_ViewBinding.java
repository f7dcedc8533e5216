/*
 * Looks up each child view of a game row by resource id and stores it in the matching public field
 * of the adapter's row holder. Unbind later clears every one of those fields, so the holder no
 * longer refers to the views. Each lookup passes the field's name along with the id to the finder.
 */
package com.brivivia.android.ui2.high_score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

import binding.ViewFinder;

public class HighScoreMustPlaySuquListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HighScoreMustPlaySuquListAdapter.ViewHolder target;

  @UiThread
  public HighScoreMustPlaySuquListAdapter$ViewHolder_ViewBinding(
      HighScoreMustPlaySuquListAdapter.ViewHolder target, View source) {
    // The target is kept so unbind can null the same fields later. It is the only state this class
    // holds.
    this.target = target;

    target.mIvAppIcon = ViewFinder.findViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvGameName = ViewFinder.findViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvSuffixTag = ViewFinder.findViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    target.mTvClass = ViewFinder.findViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvFileSize = ViewFinder.findViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    // The score layout is held as a plain View, so the untyped lookup is used and no cast is
    // checked.
    target.mLayoutScore = ViewFinder.findView(source, R.id.layout_score, "field 'mLayoutScore'");
    target.mTvScore = ViewFinder.findViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mBtnMagic = ViewFinder.findViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", PercentMagicButton.class);
    target.mTagsLayout = ViewFinder.findViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mViewVideo = ViewFinder.findViewAsType(source, R.id.view_video, "field 'mViewVideo'", VideoPlayerView.class);
    target.mImgVideoPoster = ViewFinder.findViewAsType(source, R.id.img_video_img, "field 'mImgVideoPoster'", ImageView.class);
    target.mTvGameDesc = ViewFinder.findViewAsType(source, R.id.tv_game_desc, "field 'mTvGameDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighScoreMustPlaySuquListAdapter.ViewHolder target = this.target;
    // Unbind works only once: the target is cleared before the fields, so a repeated call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a newly bound field needs a matching
    // line in both places.
    target.mIvAppIcon = null;
    target.mTvGameName = null;
    target.mTvSuffixTag = null;
    target.mTvClass = null;
    target.mTvFileSize = null;
    target.mLayoutScore = null;
    target.mTvScore = null;
    target.mBtnMagic = null;
    target.mTagsLayout = null;
    target.mViewVideo = null;
    target.mImgVideoPoster = null;
    target.mTvGameDesc = null;
  }
}
