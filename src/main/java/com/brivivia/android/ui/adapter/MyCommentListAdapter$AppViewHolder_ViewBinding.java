/*
 * Looks up each view of a comment row by its resource id and stores it in the matching field of an
 * AppViewHolder. Later it clears those fields again. The constructor does every lookup at once
 * against the given root view. unbind first drops its own holder reference and then nulls every
 * field, so the binding can be undone only once. Each lookup passes ViewFinder the id, the
 * expected class and a text naming the field it fills.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;

import binding.ViewFinder;

public class MyCommentListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. It stays non-null while bound, and unbind uses null here to
     * detect that the bindings were already cleared.
     */
    public MyCommentListAdapter.AppViewHolder target;

    @UiThread
    public MyCommentListAdapter$AppViewHolder_ViewBinding(MyCommentListAdapter.AppViewHolder target, View source) {
        this.target = target;

        // Each lookup returns the view cast to the given class, so the layout must hold a view of
        // a fitting type under each id. For example, tv_content must be an ExpandTextView and
        // view_nine_photo a NineGridlayout. The lookups are independent of each other, so their
        // order carries no meaning.
        target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mIvUserhead = ViewFinder.findViewAsType(source, R.id.iv_userhead, "field 'mIvUserhead'", SyritiaUserImageView.class);
        target.mLayoutHeadGame = ViewFinder.findViewAsType(source, R.id.layout_head_game, "field 'mLayoutHeadGame'", LinearLayout.class);
        target.mTvGameName = ViewFinder.findViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        target.mTvGameClassName = ViewFinder.findViewAsType(source, R.id.tv_game_class_name, "field 'mTvGameClassName'", TextView.class);
        target.mLayoutHeadStrategy = ViewFinder.findViewAsType(source, R.id.layout_head_strategy, "field 'mLayoutHeadStrategy'", LinearLayout.class);
        target.mTvStrategyTitle = ViewFinder.findViewAsType(source, R.id.tv_strategy_title, "field 'mTvStrategyTitle'", TextView.class);
        target.mTvScore = ViewFinder.findViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mLayoutScore = ViewFinder.findViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
        target.mTvContent = ViewFinder.findViewAsType(source, R.id.tv_content, "field 'mTvContent'", ExpandTextView.class);
        target.mViewNinePhoto = ViewFinder.findViewAsType(source, R.id.view_nine_photo, "field 'mViewNinePhoto'", NineGridlayout.class);
        target.mTvShowAll = ViewFinder.findViewAsType(source, R.id.tv_show_all, "field 'mTvShowAll'", TextView.class);
        target.mTvTime = ViewFinder.findViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvDelete = ViewFinder.findViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mLayoutCommentNum = ViewFinder.findViewAsType(source, R.id.layout_comment_num, "field 'mLayoutCommentNum'", LinearLayout.class);
        target.mTvCommentNum = ViewFinder.findViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        target.mLayoutPraiseNum = ViewFinder.findViewAsType(source, R.id.layout_praise_num, "field 'mLayoutPraiseNum'", LinearLayout.class);
        target.mIvPraise = ViewFinder.findViewAsType(source, R.id.iv_praise, "field 'mIvPraise'", ImageView.class);
        target.mTvPraiseNum = ViewFinder.findViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is reset, so the fields can still be cleared
        // through the local after the guard is armed.
        MyCommentListAdapter.AppViewHolder target = this.target;
        // A second unbind call reaches this with target already null and throws, which makes
        // unbinding one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views, so the holder no
        // longer points at views after unbinding.
        target.mIvIcon = null;
        target.mIvUserhead = null;
        target.mLayoutHeadGame = null;
        target.mTvGameName = null;
        target.mTvGameClassName = null;
        target.mLayoutHeadStrategy = null;
        target.mTvStrategyTitle = null;
        target.mTvScore = null;
        target.mLayoutScore = null;
        target.mTvContent = null;
        target.mViewNinePhoto = null;
        target.mTvShowAll = null;
        target.mTvTime = null;
        target.mTvDelete = null;
        target.mLayoutCommentNum = null;
        target.mTvCommentNum = null;
        target.mLayoutPraiseNum = null;
        target.mIvPraise = null;
        target.mTvPraiseNum = null;
    }
}
