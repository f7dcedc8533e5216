/*
 * Connects each view field of CommentListAdapter.AppViewHolder to its view inside an inflated
 * comment row, and later clears those fields again. The constructor looks up one id per field
 * inside source and assigns the result straight onto target. unbind nulls the same fields and can
 * succeed only once per instance. ButterKnife.bind in AppViewHolder's constructor is what creates
 * this object.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;

import butterknife.internal.Utils;

public class CommentListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs and is null afterwards; that null is how a repeated
     * unbind is detected.
     */
    public CommentListAdapter.AppViewHolder target;

    /**
     * Runs on the UI thread while the holder is being created. Every lookup searches only within
     * source, the root view of the row.
     */
    @UiThread
    public CommentListAdapter$AppViewHolder_ViewBinding(CommentListAdapter.AppViewHolder target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent from source or if the view is not of the
        // given class. The quoted field text names the field in that error. Lookups are
        // independent of each other, so their order does not matter.
        target.layoutCommentInfo = Utils.findRequiredViewAsType(source, R.id.layout_comment_info, "field 'layoutCommentInfo'", LinearLayout.class);
        target.mStarBarOne = Utils.findRequiredViewAsType(source, R.id.starbar_one, "field 'mStarBarOne'", StarBar.class);
        target.mTagStrategy = Utils.findRequiredViewAsType(source, R.id.tv_tag_strategy, "field 'mTagStrategy'", TextView.class);
        target.mTvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'mTvOnlineTime'", TextView.class);
        target.layoutAnswerUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_answer_user_info, "field 'layoutAnswerUserInfo'", RelativeLayout.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ExpandTextView.class);
        target.mViewNinePhoto = Utils.findRequiredViewAsType(source, R.id.view_nine_photo, "field 'mViewNinePhoto'", NineGridlayout.class);
        target.mTvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'mTvShowAll'", TextView.class);
        target.mTvReplyList = Utils.findRequiredViewAsType(source, R.id.tv_reply_list, "field 'mTvReplyList'", TextView.class);
        target.mTvAllReply = Utils.findRequiredViewAsType(source, R.id.tv_all_reply, "field 'mTvAllReply'", TextView.class);
        target.mLayoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'mLayoutReply'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mLayoutCommentNum = Utils.findRequiredViewAsType(source, R.id.layout_comment_num, "field 'mLayoutCommentNum'", LinearLayout.class);
        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        target.mLayoutPraiseNum = Utils.findRequiredViewAsType(source, R.id.layout_praise_num, "field 'mLayoutPraiseNum'", LinearLayout.class);
        target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'mIvPraise'", ImageView.class);
        target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
        target.mIvMoreMenu = Utils.findRequiredViewAsType(source, R.id.iv_more_menu, "field 'mIvMoreMenu'", ImageView.class);
        // mDividingLine is declared as a plain View, so the untyped lookup is enough and no class
        // is checked.
        target.mDividingLine = Utils.findRequiredView(source, R.id.view_dividing_line, "field 'mDividingLine'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @CallSuper
    @Override
    public void unbind() {
        CommentListAdapter.AppViewHolder target = this.target;
        // A second call finds target already null and fails here rather than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields. The list below matches the constructor's assignments one for
        // one, so a field added there needs a matching null here.
        this.target = null;
        target.layoutCommentInfo = null;
        target.mStarBarOne = null;
        target.mTagStrategy = null;
        target.mTvOnlineTime = null;
        target.layoutAnswerUserInfo = null;
        target.mTvContent = null;
        target.mViewNinePhoto = null;
        target.mTvShowAll = null;
        target.mTvReplyList = null;
        target.mTvAllReply = null;
        target.mLayoutReply = null;
        target.mTvTime = null;
        target.mTvScore = null;
        target.mLayoutScore = null;
        target.mTvDelete = null;
        target.mLayoutCommentNum = null;
        target.mTvCommentNum = null;
        target.mLayoutPraiseNum = null;
        target.mIvPraise = null;
        target.mTvPraiseNum = null;
        target.mIvMoreMenu = null;
        target.mDividingLine = null;
        target.mTvTitle = null;
    }
}
