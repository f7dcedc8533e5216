/*
 * Shows sign-in history rows by copying each SignRecord's date, label and description into three
 * text views. The label is the value placed in the coins view.
 */
package com.brivivia.android.ui2.sign.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemSignRecordBinding;
import com.brivivia.android.ui2.sign.bean.SignRecord;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class SignRecordAdapter extends BaseRecyclerAdapter<SignRecord, SignRecordAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        SignRecord record = getItem(position);
        // A null item returns early, leaving the recycled row showing whatever it held before.
        if (record == null) {
            return;
        }

        AppItemSignRecordBinding binding = ViewHolder.getBinding(holder);

        binding.tvDate.setText(record.getDate());
        binding.tvCoins.setText(record.getLabel());
        binding.tvDesc.setText(record.getDesc());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AppItemSignRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemSignRecordBinding binding;

        public ViewHolder(AppItemSignRecordBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Static accessor for the holder's binding, used by onBindViewHolder.
         */
        public static AppItemSignRecordBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
