/*
 * Fills report-option rows from GroupTagInfo items, showing each item's description and a selector
 * image whose selected state follows the item's selected flag.
 */
package com.brivivia.android.ui2.im_group.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemGroupReportBinding;
import com.brivivia.android.ui2.im_group.bean.GroupTagInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class GroupChatReportAdapter extends BaseRecyclerAdapter<GroupTagInfo, GroupChatReportAdapter.AppViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GroupTagInfo groupTagInfo = getItem(position);
        if (groupTagInfo != null) {
            holder.binding.nameText.setText(groupTagInfo.getDesc());
            // Selected state is written on every bind, so a recycled row drops the previous item's
            // check mark; a change to an item's flag shows only after that row is bound again.
            holder.binding.selectorImage.setSelected(groupTagInfo.isSelected());
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToParent false leaves it to the RecyclerView to attach the row.
        return new AppViewHolder(AppItemGroupReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemGroupReportBinding binding;
        public AppViewHolder(AppItemGroupReportBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
