/*
 * Shows price ranges as labels that can be selected, and keeps at most one selection as a string.
 * Each row's label is built from the range's bounds. The row is marked selected when its
 * toRangeString equals the stored selection. setSelectedPrice stores a new value and rebinds every
 * row, so the old highlight clears and the new one appears.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.PriceRangeInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class FleaMarketPriceRangeAdapter extends BaseRecyclerAdapter<PriceRangeInfo, FleaMarketPriceRangeAdapter.Holder> {

    /**
     * A null value means no range is selected. TextUtils.equals then never matches a row, because
     * toRangeString is compared with null.
     */
    public String selectedPrice = null;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_flea_market_price, parent, false));
    }

    public void setSelectedPrice(String price) {
        this.selectedPrice = price;
        // The full refresh is needed because the previously selected row also has to be redrawn
        // without its selected state.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        PriceRangeInfo itemData = getItem(position);
        if (itemData != null) {
            // A negative bound means that side is open. For example, min -1 and max 100 gives
            // "100元", while min 500 and max -1 gives "500元以上". If both are negative, this first
            // branch wins.
            if (itemData.getMinPrice() < 0) {
                holder.mTvPriceName.setText(itemData.getMaxPrice() + "元");
            } else if (itemData.getMaxPrice() < 0) {
                holder.mTvPriceName.setText(itemData.getMinPrice() + "元以上");
            } else {
                holder.mTvPriceName.setText(itemData.getMinPrice() + "-" + itemData.getMaxPrice() + "元");
            }
            // TextUtils.equals accepts null on either side, so a null selection just leaves the
            // row unselected.
            holder.mTvPriceName.setSelected(TextUtils.equals(selectedPrice, itemData.toRangeString()));
        }
    }

    public String getSelectedPrice() {
        return selectedPrice;
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price_name)
        public TextView mTvPriceName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
