/*
 * Connects GameRecommendActivity's view fields and click handlers to the inflated layout and later
 * undoes that. The constructor looks up each view by id under the given root and stores it in the
 * matching public field of the activity. It wires the exchange-code link and the game-detail
 * layout to the activity's onClick through DebouncingOnClickListener, which drops repeat clicks
 * that arrive too quickly. Those two clickable views are also kept here so that unbind can detach
 * their listeners. unbind clears every field the constructor set and may be called only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GameRecommendActivity_ViewBinding implements Unbinder {
  public GameRecommendActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  public View tvLookExchangeCodeView;
  public View layoutGameDetailView;

  @UiThread
  public GameRecommendActivity_ViewBinding(GameRecommendActivity target) {
    // Uses the window's decor view as the root, so every id below must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRecommendActivity_ViewBinding(final GameRecommendActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or, for the typed variants, if the view
    // has the wrong class; the string names the field in that error.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", NestedScrollView.class);
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mViewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'mViewVideo'", VideoPlayerView.class);
    target.mIvVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'mIvVideoImg'", ImageView.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift_bag, "field 'mRvGift'", RecyclerView.class);
    target.mBtnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'mBtnReceive'", PercentMagicButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_look_exchange_code, "field 'mTvLookExchangeCode' and method 'onClick'");
    target.mTvLookExchangeCode = Utils.castView(view, R.id.tv_look_exchange_code, "field 'mTvLookExchangeCode'", TextView.class);
    tvLookExchangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutRecommendGame = Utils.findRequiredView(source, R.id.layout_recommend_game, "field 'mLayoutRecommendGame'");
    target.mRvApp = Utils.findRequiredViewAsType(source, R.id.rv_recommend_game, "field 'mRvApp'", RecyclerView.class);
    // layout_game_detail has no field in the activity and is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.layout_game_detail, "method 'onClick'");
    layoutGameDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendActivity target = this.target;
    // A second unbind finds target already null and throws, since target is cleared just below on
    // the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewStatus = null;
    target.mLayoutTitle = null;
    target.mViewScroll = null;
    target.mIvAppIcon = null;
    target.mTvScore = null;
    target.mTvGameName = null;
    target.mTvDesc = null;
    target.mTvFileSize = null;
    target.mTagsLayout = null;
    target.mViewVideo = null;
    target.mIvVideoImg = null;
    target.mRvGift = null;
    target.mBtnReceive = null;
    target.mTvLookExchangeCode = null;
    target.mLayoutRecommendGame = null;
    target.mRvApp = null;

    // The anonymous listeners capture target, so removing them stops these views from holding on
    // to the activity.
    tvLookExchangeCodeView.setOnClickListener(null);
    tvLookExchangeCodeView = null;
    layoutGameDetailView.setOnClickListener(null);
    layoutGameDetailView = null;
  }
}
