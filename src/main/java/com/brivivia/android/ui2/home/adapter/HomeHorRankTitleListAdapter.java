/*
 * Shows a row of rank names and lets the user choose one. A tap marks only the tapped item
 * selected in the backing list, redraws every row, and passes the item to an optional listener.
 * Selected labels use white text and the others use the hint color.
 */
package com.brivivia.android.ui2.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.SdkContext;

import com.brivivia.android.databinding.AppItemHomeHorRankTitleListBinding;
import com.brivivia.android.ui2.home.bean.HomeGameRankBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @Description: 分类列表适配器
 */
public class HomeHorRankTitleListAdapter extends BaseRecyclerAdapter<HomeGameRankBean, HomeHorRankTitleListAdapter.AppViewHolder> {

    /**
     * May be null; taps then only update the selection in the list.
     */
    public final RankListener listener;

    public HomeHorRankTitleListAdapter(RankListener listener) {
        this.listener = listener;
    }

    public interface RankListener {
        void onRankSelected(HomeGameRankBean itemData);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeGameRankBean itemData = getItem(position);
        if (itemData == null) {
            return;
        }
        // The label text comes from getClassName.
        String classTitle = itemData.getClassName();

        holder.binding.tvRankName.setText(classTitle);
        holder.binding.tvRankName.setSelected(itemData.isSelected());
        // No theme check here: selected labels are always white and unselected ones use the hint
        // color.
        if (itemData.isSelected()) {
            holder.binding.tvRankName.setTextColor(SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.ppx_text_white));
        } else {
            holder.binding.tvRankName.setTextColor(SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.ppx_text_hint));
        }
        // The lambda keeps the position from bind time, and onItemClick uses it to choose which
        // item stays selected.
        holder.binding.tvRankName.setOnClickListener(v -> {
            onItemClick(position, itemData, v);
        });

    }

    /**
     * No lock check: tapping the already selected rank clears and sets it again, and the listener
     * is called once more.
     */
    private void onItemClick(int position, HomeGameRankBean itemData, View v) {

        List<HomeGameRankBean> list = getItems();
        if (list == null || list.size() < 0) {
            return;
        }

        // 单选
        for (int i = 0; i < list.size(); i++) {
            HomeGameRankBean item = list.get(i);
            // Only the item at the tapped position stays selected. For example, tapping position 0
            // of three leaves items 1 and 2 cleared.
            item.setSelected(position == i);
        }
        // A full redraw updates both the old and the new highlighted row.
        notifyDataSetChanged();
        if (listener != null) {
            // Only the item is passed, not its position, so the listener must identify the rank
            // from the item itself.
            listener.onRankSelected(itemData);
        }

    }

    @NonNull
    @Override
    public HomeHorRankTitleListAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemHomeHorRankTitleListBinding binding = AppItemHomeHorRankTitleListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemHomeHorRankTitleListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeHorRankTitleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
