/*
 * Shows a history of save-money card purchases, one BuySaveMoneyInfo per row, inflated from
 * app_item_buy_save_money_history. onCreateViewHolder builds an AppViewHolder, whose constructor
 * binds its views. onBindViewHolder writes the item's time, card name and money into three text
 * views.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BuySaveMoneyInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * 购买省钱卡记录
 */
public class BuySaveMoneyHistoryAdapter extends BaseRecyclerAdapter<BuySaveMoneyInfo, BuySaveMoneyHistoryAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        BuySaveMoneyInfo info = getItem(position);

        // Values go straight to setText with no formatting, so each string appears exactly as the
        // item holds it.
        holder.mTvTime.setText(info.getTime());
        holder.mTvCardName.setText(info.getCarName());
        holder.mTvMoney.setText(info.getMoney());
    }


    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against parent without attaching it, which lets RecyclerView add the
        // row and keeps parent's layout params.
        return new AppViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_buy_save_money_history, parent, false));
    }


    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_card_name)
        public TextView mTvCardName;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.layout_info)
        public LinearLayout mLayoutInfo;

        public AppViewHolder(View v) {
            super(v);
            // Fields are filled during construction, before any bind call uses them.
            ButterKnife.bind(this, v);
        }
    }

}
