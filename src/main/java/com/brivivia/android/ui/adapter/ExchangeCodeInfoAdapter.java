/*
 * Lists exchange-code rewards. Each row shows the reward content with its formatted total, plus an
 * icon chosen by reward type. onBindViewHolder fetches the item and, when it is not null, runs
 * bindName and then bindIcon. Rows are inflated from app_item_exchange_code.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class ExchangeCodeInfoAdapter extends BaseRecyclerAdapter<ExchangeCodeInfo, ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder> {
    @NonNull
    @Override
    public ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_exchange_code, parent, false);
        return new ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ExchangeCodeInfo item = getItem(position);
        // A null item leaves the recycled row showing its previous text and icon.
        if (item != null) {
            bindName(holder, item);
            bindIcon(holder, item);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindName(@NonNull ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder holder, @NonNull ExchangeCodeInfo itemData) {

        // The text is the content, then " * ", then the total converted to Double and passed to
        // DeviceInfoUtils.formatTrimmed with 3.
        holder.mTvName.setText(itemData.getContent() + " * " + DeviceInfoUtils.formatTrimmed(Double.valueOf(itemData.getTotal()), 3));
    }

    /**
     * 绑定图标
     */
    public final void bindIcon(@NonNull ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder holder, @NonNull ExchangeCodeInfo itemData) {
        int resId;
        // Types 1 and 8 share the save-money-card icon. Any type not listed, such as 3 or 0, gets
        // the coin icon. Example: type 7 gives app_ic_exchange_dianquan.
        switch (itemData.getType()) {
            case 5:
                resId = R.drawable.app_ic_exchange_vip;
                break;
            case 4:
                resId = R.drawable.app_ic_exchange_coupons;
                break;
            case 6:
                resId = R.drawable.app_ic_exchange_welfare;
                break;
            case 2:
                resId = R.drawable.app_ic_exchange_integral;
                break;
            case 7:
                resId = R.drawable.app_ic_exchange_dianquan;
                break;
            case 1:
            case 8:
                resId = R.drawable.app_ic_exchange_save_money_card;
                break;
            default:
                resId = R.drawable.app_ic_exchange_coin;
                break;

        }
        // Every branch, including default, assigns resId, so exactly one resource id reaches this
        // line.
        holder.mIvIcon.setImageResource(resId);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ExchangeCodeInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        public ExchangeCodeInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
