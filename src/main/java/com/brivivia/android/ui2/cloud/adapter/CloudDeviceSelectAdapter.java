/*
 * Binds a list of cloud devices as rows showing each name, a check mark when the item's isSelect
 * is true, and a divider above every row but the first.
 */
package com.brivivia.android.ui2.cloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemCloudDeviceSelectBinding;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class CloudDeviceSelectAdapter extends BaseRecyclerAdapter<CloudDeviceInfo, CloudDeviceSelectAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(CloudDeviceSelectAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            // Only the first row hides its divider, so dividers sit between rows; a failure here
            // is printed and the rest of the bind still runs.
            if (position == 0) {
                ViewHolder.getBinding(holder).viewDivider.setVisibility(View.GONE);
            } else {
                ViewHolder.getBinding(holder).viewDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CloudDeviceInfo item = getItem(position);
        // A null item leaves the row's previous name and check mark in place.
        if (item != null) {
            String deviceName = item.getDeviceName();
            ViewHolder.getBinding(holder).tvDeviceName.setText(deviceName);
            ViewHolder.getBinding(holder).ivSelected.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so RecyclerView gives the root default layout params.
        AppItemCloudDeviceSelectBinding binding = AppItemCloudDeviceSelectBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new CloudDeviceSelectAdapter.ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AppItemCloudDeviceSelectBinding binding;

        public ViewHolder(AppItemCloudDeviceSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor used by onBindViewHolder to reach the row's views.
         */
        public static AppItemCloudDeviceSelectBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
