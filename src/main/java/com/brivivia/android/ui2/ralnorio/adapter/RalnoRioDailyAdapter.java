/*
 * Binds a list of RalnoRioWelfareItemInfo records to rows inflated from
 * AppItemRalnoRioDailyDetailBinding. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it. The holder keeps the binding, so each rebind writes into the same
 * two text views.
 */
package com.brivivia.android.ui2.ralnorio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemRalnoRioDailyDetailBinding;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioWelfareItemInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * One row per RalnoRioWelfareItemInfo, showing its title and whether it has been claimed.
 */
public class RalnoRioDailyAdapter extends BaseRecyclerAdapter<RalnoRioWelfareItemInfo, RalnoRioDailyAdapter.AppViewHolder> {


    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RalnoRioWelfareItemInfo itemInfo = getItem(position);
        // A null item returns before any text is set, so a recycled row keeps the title and status
        // of whatever it showed before.
        if (itemInfo == null) {
            return;
        }
        AppViewHolder.getBinding(holder).tvTitle.setText(itemInfo.getName());
        // Only status 1 gets "未领取"; every other value, 0 or anything unexpected, falls to "已领取".
        AppViewHolder.getBinding(holder).tvContent.setText(itemInfo.getStatus() == 1 ? "未领取" : "已领取");
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false lets the row's root resolve its layout
        // attributes against the parent while RecyclerView does the attaching itself.
        return new AppViewHolder(AppItemRalnoRioDailyDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final AppItemRalnoRioDailyDetailBinding binding;

        public AppViewHolder(@NonNull AppItemRalnoRioDailyDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AppItemRalnoRioDailyDetailBinding getBinding(AppViewHolder holder) {
            return holder.binding;
        }
    }
}
