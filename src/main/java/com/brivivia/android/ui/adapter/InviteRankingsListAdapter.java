/*
 * Shows an invite leaderboard. onCreateViewHolder inflates one row per entry, the holder binds its
 * TextViews through ButterKnife, and onBindViewHolder fills them from the InviteRankInfo at that
 * position. The rank comes from the position alone, so the list must already be in ranking order.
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
import com.brivivia.android.common.entity.InviteRankInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * 邀请排行榜列表
 */
public class InviteRankingsListAdapter extends BaseRecyclerAdapter<InviteRankInfo, InviteRankingsListAdapter.ChildViewHolder> {

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final InviteRankInfo info = getItem(position);
        // Cleared first because holders are reused: a row that showed "7" may next be bound at
        // position 0, where only the badge should appear.
        holder.mTvRanking.setText("");
        // Positions 0 to 2 get medal drawables, and every other position gets a transparent
        // background plus its 1-based rank, so position 4 shows "5". Each branch sets a
        // background, so a reused holder's badge is always replaced.
        switch (position) {
            case 0:
                holder.mTvRanking.setBackgroundResource(R.drawable.app_ic_first);
                break;
            case 1:
                holder.mTvRanking.setBackgroundResource(R.drawable.app_ic_second);
                break;
            case 2:
                holder.mTvRanking.setBackgroundResource(R.drawable.app_ic_third);
                break;
            default:
                holder.mTvRanking.setBackgroundResource(R.color.ppx_view_transparent);
                holder.mTvRanking.setText(position + 1 + "");
                break;
        }


        // When there is no item, only the rank cell changes.
        if (info != null) {

            // Appending "" turns each value into a String before it reaches setText.
            holder.mTvRechargeSum.setText(info.getCoin() + "");
            holder.mTvUsername.setText(info.getShowName() + "");
            holder.mTvInviteCount.setText(info.getTotal() + "");

        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_invite_rankings, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        public TextView mTvRanking;
        @BindView(R.id.tv_username)
        public TextView mTvUsername;
        @BindView(R.id.tv_recharge_sum)
        public TextView mTvRechargeSum;
        @BindView(R.id.tv_invite_count)
        public TextView mTvInviteCount;


        public ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
