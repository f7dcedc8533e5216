/*
 * Lists exchange types as plain text rows, one for each CountedTextInfo, showing only its text.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.CountedTextInfo;
import com.brivivia.android.R;

public class WelfareExchangeChooseTypeAdapter extends BaseRecyclerAdapter<CountedTextInfo, WelfareExchangeChooseTypeAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CountedTextInfo data = getItem(position);
        // A null item leaves the holder unchanged, so a recycled row keeps its previous text.
        if (data != null){
            holder.nameView.setText(data.getText());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welfare_exchange_type, parent, false));
    }

    /**
     * Holds the name text and a divider view from item_welfare_exchange_type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View dividerView;
        public ViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_type_name);
            dividerView = itemView.findViewById(R.id.view_type_divider);
        }
    }
}
