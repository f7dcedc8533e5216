/*
 * Displays purchase records of SeizeTreasureBaseInfo items: the buyer's icon and name, the number
 * bought, and the purchase day and time. onBindViewHolder reads the item at the position and fills
 * the holder's views. AppViewHolder obtains those views through ButterKnife.bind on the inflated
 * app_item_treasure_trade_list row.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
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

public class TreasureTradeListAdapter extends BaseRecyclerAdapter<SeizeTreasureBaseInfo, TreasureTradeListAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_treasure_trade_list, parent, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SeizeTreasureBaseInfo info = getItem(position);
        if (info == null) {
            return;
        }
        UserInfo user = info.getUser();
        // Without a user, the icon and name are not touched and keep whatever a recycled row last
        // showed.
        if (user != null) {
            Glide
                    .with(holder.mIvIcon.getContext())
                    .load(user.getUidToutiao())
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.mIvIcon);
            holder.mTvName.setText(user.getUserName());
        }
        // The count is shown with the 个 suffix, so 3 becomes 3个.
        holder.mTvBuyNum.setText(info.getBuyCount() + "个");

        String buyTime = info.getBuyTime();
        try {
            if (!TextUtils.isEmpty(buyTime)) {
                // The buy time is split on spaces: a value like "D T" puts D in the day view and T
                // in the time view.
                String[] dayTimes = buyTime.split(" ");
                holder.mTvDay.setText(dayTimes[0]);
                // A value with no space has only one part, so this index throws. The empty catch
                // swallows it, leaving the day view with the whole string and the time view
                // unchanged.
                holder.mTvTime.setText(dayTimes[1]);
            }
        } catch (Exception e) { }
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        @BindView(R.id.tv_buy_num)
        public TextView mTvBuyNum;

        @BindView(R.id.tv_day)
        public TextView mTvDay;

        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_time)
        public TextView mTvTime;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
