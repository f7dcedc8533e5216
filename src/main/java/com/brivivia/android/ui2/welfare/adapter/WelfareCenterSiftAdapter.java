/*
 * Displays WelfareCenterItem rows in a RecyclerView using the sift-item layout. Each holder wraps
 * one inflated binding. On bind, the item at the position is handed to WelfareItemBinder.bind with
 * the row's root, title, subtitle and icon views.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemWelfareCenterSiftBinding;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import welfare.WelfareItemBinder;

public class WelfareCenterSiftAdapter extends BaseRecyclerAdapter<WelfareCenterItem,
        WelfareCenterSiftAdapter.Holder> {

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed with attachToParent false, so the root gets its layout params while
        // RecyclerView still adds the row itself.
        AppItemWelfareCenterSiftBinding binding = AppItemWelfareCenterSiftBinding.
                inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);

        WelfareCenterItem item = getItem(position);
        holder.bind(item);
    }

    public static class Holder extends RecyclerView.ViewHolder{
        public AppItemWelfareCenterSiftBinding binding;

        public Holder(@NonNull AppItemWelfareCenterSiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(WelfareCenterItem item) {
            // A null item leaves the holder's views as they were last bound.
            if (item == null) {
                return;
            }

            WelfareItemBinder.bind(item, binding.getRoot(), binding.siftTitle, binding.siftTitleSub, binding.siftIcon);

        }
    }

}
