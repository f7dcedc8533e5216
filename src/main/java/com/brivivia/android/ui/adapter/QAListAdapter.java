/*
 * Binds question-and-answer entries into list rows. Each row shows the question text and, when
 * replies exist, only the first reply plus a count link for all replies; rows without replies show
 * a tips view in place of the answer block. Both per-row menu icons share one click listener,
 * which opens a complaint menu dialog over the activity passed at construction.
 */
package com.brivivia.android.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AnswerInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.ui2.complaint.ComplaintMenuDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

import app.support.AppContext;

/**
 * 问答列表
 */

public class QAListAdapter extends BaseRecyclerAdapter<QaInfo, QAListAdapter.AppViewHolder> {
    /**
     * Host used to open the complaint dialog; the listener reads it at click time, and when it is
     * null a menu tap does nothing.
     */
    public Activity activity;

    public QAListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.app_item_qa_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        QaInfo entity = getItem(position);

        // Every optional view is reset before binding so a recycled row never keeps the answer
        // block, count or tips shown for an earlier question.
        holder.mLayoutAnswer.setVisibility(View.GONE);
        holder.mTvAnswerCount.setVisibility(View.GONE);
        holder.mTvAnswerTips.setVisibility(View.GONE);
        holder.mTvAsk.setText(entity.getContent());
        // Both icons share one listener that does not read which view or row was tapped, so every
        // tap opens the same dialog.
        holder.mIvQuestionMoreMenu.setOnClickListener(moreMenuClickListener);
        holder.mIvAnswerMoreMenu.setOnClickListener(moreMenuClickListener);

        // Only the first reply is shown, while the count text comes from getReplyNum rather than
        // the list size, so the two are read independently.
        List<AnswerInfo> answerList = entity.getReplyList();
        if (answerList.size() > 0) {
            holder.mTvAnswerTips.setVisibility(View.GONE);
            holder.mLayoutAnswer.setVisibility(View.VISIBLE);
            AnswerInfo answerInfo = answerList.get(0);
            holder.mTvAnswer.setText(answerInfo.getContent());
            // The count link appears only above one reply: with getReplyNum of 3 it offers all 3
            // answers, with 1 it stays hidden.
            if (entity.getReplyNum() > 1) {
                holder.mTvAnswerCount.setVisibility(View.VISIBLE);
                holder.mTvAnswerCount.setText(String.format("查看全部%d个回答", entity.getReplyNum()));
            } else {
                holder.mTvAnswerCount.setVisibility(View.GONE);
            }
        } else {
            holder.mLayoutAnswer.setVisibility(View.GONE);
            holder.mTvAnswerTips.setVisibility(View.VISIBLE);
        }
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ask)
        public TextView mTvAsk;
        @BindView(R.id.tv_answer)
        public TextView mTvAnswer;
        @BindView(R.id.layout_answer)
        public LinearLayout mLayoutAnswer;
        @BindView(R.id.tv_answer_count)
        public TextView mTvAnswerCount;
        @BindView(R.id.tv_answer_tips)
        public TextView mTvAnswerTips;
        @BindView(R.id.iv_question_more_menu)
        public ImageView mIvQuestionMoreMenu;
        @BindView(R.id.iv_answer_more_menu)
        public ImageView mIvAnswerMoreMenu;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One instance is held by the adapter and handed to every row, so no listener is created per
     * bind.
     */
    public final View.OnClickListener moreMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (activity == null) {
                return;
            }
            new ComplaintMenuDialog(activity).show();
        }
    };
}
