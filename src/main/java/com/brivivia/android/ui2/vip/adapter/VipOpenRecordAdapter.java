/*
 * Binds membership purchase records: name, insert time, state and expiry time each go into a text
 * view. The divider line is hidden on the final row, so the list ends without a trailing
 * separator.
 */
package com.brivivia.android.ui2.vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemVipOpenRecordBinding;
import com.brivivia.android.ui2.vip.bean.VipOpenRecord;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * UI2-会员相关-【开通记录】
 */
public class VipOpenRecordAdapter extends BaseRecyclerAdapter<VipOpenRecord, VipOpenRecordAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        VipOpenRecord item = getItem(position);

        if (item == null) {
            return;
        }
        // Concatenating with an empty string turns any value type into text; a null becomes the
        // text null.
        holder.binding.tvTitle.setText("" + item.getVipName());
        holder.binding.tvDesc.setText("" + item.getInsertTime());
        holder.binding.tvState.setText("" + item.getState());
        holder.binding.tvOverTime.setText("" + item.getExpireTime());

        // The divider is set back to visible on every other row because holders are reused.
        if (position == getItemCount() - 1) {
            holder.binding.viewLine.setVisibility(View.GONE);
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the root's layout attributes resolve
        // against the RecyclerView.
        return new ViewHolder(
                AppItemVipOpenRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemVipOpenRecordBinding binding;

        public ViewHolder(AppItemVipOpenRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
