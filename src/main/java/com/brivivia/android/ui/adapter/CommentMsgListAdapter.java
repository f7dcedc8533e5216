/*
 * Fills a RecyclerView list of comment messages, where each row shows the sender's avatar, name
 * and time, plus a label, a jump text and quoted comments chosen by the item's type.
 * onCreateViewHolder inflates a row and AppViewHolder uses ButterKnife to bind its views.
 * onBindViewHolder fills them and stores the item as the avatar's tag. The one shared
 * itemClickListener3 reads that tag back to open the sender's personal center.
 */
package com.brivivia.android.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.CommentMsgInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.support.AppContext;

/**
 * 评论消息
 */
public class CommentMsgListAdapter extends BaseRecyclerAdapter<CommentMsgInfo, CommentMsgListAdapter.AppViewHolder> {

    /**
     * One listener is shared by every row. It finds its row's item only through the tag that
     * onBindViewHolder stores, so it acts only on the avatar id and only when a user id is
     * present.
     */
    public View.OnClickListener itemClickListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This is null if the view was never bound, and the null check below covers that case.
            CommentMsgInfo commentMsgInfo = (CommentMsgInfo) v.getTag(R.id.common_item_id);
            switch (v.getId()) {
                case R.id.iv_userhead:
                    if (commentMsgInfo != null && !TextUtils.isEmpty(commentMsgInfo.getUserId())) {
                        ActivityNavigator.openPersonalCenter(commentMsgInfo.getUserId());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        CommentMsgInfo item = getItem(position);
        // This is set on every bind, so any reused holder always draws a round avatar.
        viewHolder.mIvUserhead.setOval(true);
        // The application context ties the load to the app lifecycle, not to an activity. The same
        // default head shows while loading and on failure.
        Glide.with(BaseApplication.getAppContext()).asBitmap().load(item.getIcon())
                .placeholder(R.drawable.app_ic_head_default)
                .error(R.drawable.app_ic_head_default)
                .centerCrop()
                .into(viewHolder.mIvUserhead);
        // Holders are recycled, so the tag must be replaced on every bind or a click would open
        // the previous row's user.
        viewHolder.mIvUserhead.setTag(R.id.common_item_id, item);
        viewHolder.mIvUserhead.setOnClickListener(itemClickListener3);

        viewHolder.mTvTitle.setText(item.getUserName());

        // 时间
        viewHolder.mTvTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(item.getCreateTime() * 1000L)));

        // Type 2 is a like, 1 is a reply and 3 is an invitation to answer. Any other value sets
        // none of the type-specific views, so they keep whatever a recycled holder last showed.
        if (item.getType() == 2) {
            // 点赞
            viewHolder.mTvType.setText("赞了我");
            viewHolder.mTvJump.setText("查看详情");
            viewHolder.mTvComment.setVisibility(View.GONE);
            CommentInfo myComment = item.getMyCommentInfo();
            if (myComment != null) {
                // Html.fromHtml lets the content carry markup, and the fixed prefix marks the text
                // as the user's own.
                viewHolder.mTvMyComment.setText(Html.fromHtml("我：" + myComment.getContent()));
            } else {
                // The text is cleared rather than left alone, so a recycled row never shows
                // another message's comment.
                viewHolder.mTvMyComment.setText("");
            }
        } else if (item.getType() == 1) {
            // 回复
            viewHolder.mTvType.setText("回复了我");
            viewHolder.mTvJump.setText("查看详情");
            // It is made visible again because like and invite rows hide this view, and holders
            // move between types.
            viewHolder.mTvComment.setVisibility(View.VISIBLE);
            CommentInfo myComment = item.getMyCommentInfo();
            if (myComment != null) {
                viewHolder.mTvMyComment.setText(Html.fromHtml("我：" + myComment.getContent()));
            } else {
                viewHolder.mTvMyComment.setText("");
            }
            CommentInfo commentInfo = item.getCommentInfo();
            if (commentInfo != null) {
                // The view is configured with 5 and the show-all view before the text is set, on
                // every bind.
                viewHolder.mTvComment.setupDefault(5, viewHolder.mTvShowAll, null);
                viewHolder.mTvComment.setText(commentInfo.getContent());
            } else {
                viewHolder.mTvComment.setText("");
            }
        } else if (item.getType() == 3) {
            // 邀请回答
            CommentInfo myComment = item.getMyCommentInfo();
            if (myComment != null) {
                // Unlike types 1 and 2, no prefix is added here.
                viewHolder.mTvMyComment.setText(Html.fromHtml(myComment.getContent()));
            } else {
                viewHolder.mTvMyComment.setText("");
            }
            viewHolder.mTvComment.setVisibility(View.GONE);
            viewHolder.mTvType.setText("邀你回答");
            viewHolder.mTvJump.setText("前往回答");
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but without attaching lets the root's layout parameters from
        // XML apply.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_comment_msg, viewGroup, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_userhead)
        public RoundedImageView mIvUserhead;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_comment)
        public ExpandTextView mTvComment;
        @BindView(R.id.tv_show_all)
        public TextView mTvShowAll;
        @BindView(R.id.tv_my_comment)
        public TextView mTvMyComment;
        @BindView(R.id.tv_jump)
        public TextView mTvJump;

        public AppViewHolder(View itemView) {
            super(itemView);
            // This must run after super so the @BindView fields are filled from itemView before
            // any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
