/*
 * Binds the row views of a BestGameListAdapter.AppViewHolder and later releases them. The
 * constructor finds twelve views in the inflated row by id and stores each one, cast to its class,
 * in the matching holder field. Those views include the marquee title, the video card and player,
 * and the rank row. unbind() clears the binding's own reference and then all of those fields, and
 * it can succeed only once.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewTagsLayout;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

import binding.ViewFinder;

public class BestGameListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind(), and the null check there relies on that.
   */
  public BestGameListAdapter.AppViewHolder target;

  @UiThread
  public BestGameListAdapter$AppViewHolder_ViewBinding(BestGameListAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Each call passes the row view, the id, a text naming the destination field and the expected
    // class.
    target.mIvAppIcon = ViewFinder.findViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvWelfareTips = ViewFinder.findViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTagsLayout = ViewFinder.findViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", NewTagsLayout.class);
    target.mTvClass = ViewFinder.findViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    // The title is cast to MarqueeTextView because the adapter calls its startMarquee and
    // stopMarquee methods.
    target.mTvGameName = ViewFinder.findViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", MarqueeTextView.class);
    target.mCardView = ViewFinder.findViewAsType(source, R.id.view_card, "field 'mCardView'", CardView.class);
    // The player view sits inside the card found just above; the adapter shows or hides that card
    // to control the video.
    target.mViewVideo = ViewFinder.findViewAsType(source, R.id.view_video, "field 'mViewVideo'", VideoPlayerView.class);
    target.mTvSuffixTag = ViewFinder.findViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    target.mLlGameRank = ViewFinder.findViewAsType(source, R.id.ll_game_rank, "field 'mLlGameRank'", LinearLayout.class);
    target.mTvAppDiscount = ViewFinder.findViewAsType(source, R.id.tv_app_discount, "field 'mTvAppDiscount'", TextView.class);
    target.mTvRanking = ViewFinder.findViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mLayoutIcon = ViewFinder.findViewAsType(source, R.id.layout_icon, "field 'mLayoutIcon'", FrameLayout.class);
  }

  @Override  @CallSuper public void unbind() {
    BestGameListAdapter.AppViewHolder target = this.target;
    // Calling unbind() twice throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.mIvAppIcon = null;
    target.mTvWelfareTips = null;
    target.mTagsLayout = null;
    target.mTvClass = null;
    target.mTvGameName = null;
    target.mCardView = null;
    target.mViewVideo = null;
    target.mTvSuffixTag = null;
    target.mLlGameRank = null;
    target.mTvAppDiscount = null;
    target.mTvRanking = null;
    target.mLayoutIcon = null;
  }
}
