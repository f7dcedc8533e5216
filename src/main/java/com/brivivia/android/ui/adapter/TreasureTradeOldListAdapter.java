/*
 * Shows past draw results of SeizeTreasureBaseInfo items: product icon, issue number, winning
 * code, quantity bought, draw time and winning user. Rows inflate
 * app_item_treasure_trade_old_list, and AppViewHolder binds their views through ButterKnife.
 * onBindViewHolder writes labelled text for the item at each position.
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
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;
import com.bumptech.glide.Glide;

public class TreasureTradeOldListAdapter extends BaseRecyclerAdapter<SeizeTreasureBaseInfo, TreasureTradeOldListAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_treasure_trade_old_list, parent, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SeizeTreasureBaseInfo info = getItem(position);
        // A null item skips binding, leaving the recycled row's previous content in place.
        if (info == null) {
            return;
        }

        // Glide is tied to the icon view's context, so the load follows that context's lifecycle,
        // with the default icon as placeholder.
        Glide
                .with(holder.mIvIcon.getContext())
                .load(info.getProductIcon())
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvIcon);
        // The issue number gets the 期 suffix, so 12 shows as 12期. The lines after prefix each
        // value with its Chinese label.
        holder.mTvName.setText(info.getOpenIssue() + "期");
        holder.mTvWinNum.setText("获奖号码：" + info.getWinningCode());
        holder.mTvBuyNum.setText("购买数量：" + info.getBuyCount());
        holder.mTvDate.setText("开奖时间：" + info.getOpenTime());
        UserInfo userInfo = info.getUser();
        // When the item has no user, the winner line is not rewritten and keeps any earlier text.
        if (userInfo != null ) {
            holder.mTvUserName.setText("获奖用户：" + userInfo.getUserName());
        }
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        @BindView(R.id.tv_buy_num)
        public TextView mTvBuyNum;

        @BindView(R.id.tv_date)
        public TextView mTvDate;

        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_user_name)
        public TextView mTvUserName;

        @BindView(R.id.tv_win_num)
        public TextView mTvWinNum;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
