/*
 * Lists the questions asked about a game, showing each QaInfo's text and its number of replies.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. A null item leaves the
 * recycled row's previous text in place.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * 游戏详情- 提问listAdapter
 */

public class GameDetailQuestionAdapter extends BaseRecyclerAdapter<QaInfo, GameDetailQuestionAdapter.ChildViewHolder> {

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        QaInfo info = getItem(position);
        if (info != null) {
            holder.mTvTitle.setText("" + info.getContent());
            // A count of 0 shows an invitation to answer for points. Any other count is shown with
            // its unit, so 3 becomes "3个回答".
            holder.mTvReplyNum.setText(info.getReplyNum() == 0 ? "回答赚积分" : info.getReplyNum() + "个回答");
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_gamedetail_questions, parent, false);
        return new ChildViewHolder(v);
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_reply_num)
        public TextView mTvReplyNum;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
