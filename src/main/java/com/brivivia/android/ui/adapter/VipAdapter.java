/*
 * Lists VIP levels as rows of level number and pay amount, with the first row acting as a header.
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
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.SimpleVipInfo;

/**
 * VIP 等级列表 Adapter
 */
public class VipAdapter extends BaseRecyclerAdapter<SimpleVipInfo, VipAdapter.ChildViewHolder> {


    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_vip, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SimpleVipInfo itemInfo = getItem(position);
        if (itemInfo != null) {
            // Concatenating with an empty string passes a String to setText.
            holder.mTvLevel.setText(itemInfo.getLevel() + "");
            // Position 0 shows the fixed label 充值金额 (recharge amount) instead of its item's
            // amount, so the list's first item serves as the column header.
            if (position == 0) {
                holder.mTvPayMoney.setText("充值金额");
            } else {
                // Other rows show the amount followed by 元, e.g. 100 becomes 100元.
                holder.mTvPayMoney.setText(itemInfo.getPayMoney() + "元");
            }

        }

    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_level)
        public TextView mTvLevel;
        @BindView(R.id.tv_pay_money)
        public TextView mTvPayMoney;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
