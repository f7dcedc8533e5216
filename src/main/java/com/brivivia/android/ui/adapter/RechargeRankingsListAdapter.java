/*
 * Binds a ranked list of users by recharge total, where a row's position in the adapter is its
 * rank. The first three positions get a medal background and no text, later ones a transparent
 * background with the rank number. Each row then shows the user's money and name, while its VIP
 * views follow values read from the current user session.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 充值排行榜列表
 */

public class RechargeRankingsListAdapter extends BaseRecyclerAdapter<UserInfo, RechargeRankingsListAdapter.ChildViewHolder> {

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_recharge_rankings, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChildViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        UserInfo entity = getItem(position);
        // Text is cleared first because the top three cases set only a background; without it, a
        // recycled row that last showed a number would keep it beside a medal.
        holder.mTvRanking.setText("");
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
                // Ranks are one-based, so position 3 shows as 4.
                holder.mTvRanking.setText((position + 1) + "");
                break;
        }
        // With a null item the rank still binds, but the sum, name and VIP views keep whatever a
        // recycled row last held.
        if (entity != null) {
            holder.mTvRechargeSum.setText(entity.getMoney() + "");
            holder.mTvUsername.setText(entity.getUserName() + "");
            // This visibility is read from the session's auth type, not from the row's entity, so
            // every row in a bind pass gets the same result.
            holder.mLayoutVipGrade.setVisibility(UserSession.getAuthType() == 1 ? View.VISIBLE : View.GONE);

            // The badge shows only when the session's points are non-zero; its image is then
            // picked from this row's isVip value.
            if (UserSession.getPoints() != 0) {
                holder.mIvVipGrade.setVisibility(View.VISIBLE);
                holder.mIvVipGrade.setImageResource(SdkUtils.getLoginTypeStringRes(entity.getIsVip()));
            } else {
                holder.mIvVipGrade.setVisibility(View.GONE);
            }
        }
    }


    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        public TextView mTvRanking;
        @BindView(R.id.tv_username)
        public TextView mTvUsername;
        @BindView(R.id.tv_recharge_sum)
        public TextView mTvRechargeSum;
        @BindView(R.id.layout_vip_grade)
        public View mLayoutVipGrade;
        @BindView(R.id.iv_vip_grade)
        public ImageView mIvVipGrade;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
