/*
 * Displays WelfareCenterItem rows in a RecyclerView using the hot-item layout. Each holder wraps
 * one inflated binding. On bind, the item at the position goes to WelfareItemBinder.bind along
 * with the row's root, title, subtitle and icon views. A divider is then set so that only the last
 * row lacks one.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemWelfareCenterHotBinding;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import welfare.WelfareItemBinder;

public class WelfareCenterHotAdapter extends BaseRecyclerAdapter<WelfareCenterItem, WelfareCenterHotAdapter.Holder> {

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the parent only
        // supplies layout params.
        AppItemWelfareCenterHotBinding binding = AppItemWelfareCenterHotBinding.
                inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Holders are reused, so divider visibility is reset on every bind: with 4 items, position
        // 3 hides it and positions 0 to 2 show it.
        WelfareCenterItem item = getItem(position);
        holder.bind(item);

        // 分割线
        holder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public static class Holder extends RecyclerView.ViewHolder{
        public AppItemWelfareCenterHotBinding binding;

        public Holder(@NonNull AppItemWelfareCenterHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(WelfareCenterItem item) {
            // A null item leaves the holder's views as they were last bound.
            if (item == null) {
                return;
            }

            WelfareItemBinder.bind(item, binding.getRoot(), binding.hotTitle, binding.hotTitleSub, binding.hotIcon);
        }
    }

}
