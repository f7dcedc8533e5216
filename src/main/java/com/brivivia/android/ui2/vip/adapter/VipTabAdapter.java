/*
 * Binds VipTabInfo entries to tab labels in a RecyclerView, and makes the label of the entry
 * marked selected larger and bold.
 */
package com.brivivia.android.ui2.vip.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemVipTabBinding;
import com.brivivia.android.ui2.vip.bean.VipTabInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class VipTabAdapter extends BaseRecyclerAdapter<VipTabInfo, VipTabAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VipTabInfo dataDTO = getItem(position);
        // A null item from getItem leaves the holder untouched, so the label keeps whatever an
        // earlier bind set on it.
        if (dataDTO == null) {
            return;
        }
        holder.binding.tvName.setText(dataDTO.getName());
        // Size and weight are set on every bind, not only for the selected tab, because a reused
        // holder would otherwise keep the 19dip bold style of an earlier selected item; a selected
        // tab gets 19dip bold and any other tab gets 15dip normal.
        holder.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dataDTO.isSelected() ? 19 : 15);
        holder.binding.tvName.setTypeface(Typeface.defaultFromStyle(dataDTO.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item root take its layout params
        // from the RecyclerView, while the RecyclerView itself attaches the view.
        return new ViewHolder(AppItemVipTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public AppItemVipTabBinding binding;

        public ViewHolder(AppItemVipTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
