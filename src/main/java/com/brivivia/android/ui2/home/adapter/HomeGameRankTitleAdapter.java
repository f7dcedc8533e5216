/*
 * Shows a row of rank-category tabs and lets the user choose one. A tap first asks the listener
 * whether selection is locked; if not, only the tapped item is marked selected in the backing
 * list, every row is redrawn, and the listener gets the position and item. A selected tab gets
 * white text under the special theme and the theme color otherwise; other tabs use the title
 * color.
 */
package com.brivivia.android.ui2.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.SdkContext;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppItemHomeGameRankTitleListBinding;
import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @Description: 分类列表适配器
 */
public class HomeGameRankTitleAdapter extends BaseRecyclerAdapter<HomeRankClassBean, HomeGameRankTitleAdapter.AppViewHolder> {

    /**
     * May be null; every use checks for null first, so without a listener the tabs still switch
     * selection locally.
     */
    public final RankTitleListener listener;

    public HomeGameRankTitleAdapter(RankTitleListener listener) {
        this.listener = listener;
    }

    public interface RankTitleListener {
        void onRankSelected(int position, HomeRankClassBean itemData);

        /**
         * Checked at the start of each tap; returning true drops the tap, so neither the selection
         * nor the callback changes.
         */
        boolean isSelectionLocked();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeRankClassBean itemData = getItem(position);
        if (itemData == null) {
            return;
        }

        String classTitle = itemData.getTitle();

        holder.binding.tvTabName.setText(classTitle);
        holder.binding.tvTabName.setSelected(itemData.isSelected());
        if (itemData.isSelected()) {
            // The feature flag is read on every bind, so a theme change shows up on the next
            // refresh without rebuilding the adapter.
            if (FeatureFlags.isSpecialTheme()) {
                holder.binding.tvTabName.setTextColor(SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.ppx_text_white));
            } else {
                holder.binding.tvTabName.setTextColor(SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.app_new_theme));
            }
        } else {
            holder.binding.tvTabName.setTextColor(SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.ppx_text_title));
        }
        // The lambda captures the position and item from bind time, so a tap reports the slot this
        // row was last bound to.
        holder.binding.tvTabName.setOnClickListener(v -> {
            onItemClick(position, itemData, v);
        });

    }

    private void onItemClick(int position, HomeRankClassBean itemData, View v) {
        // The lock is checked before any state changes, so a locked tap leaves the list and the
        // callback untouched.
        if (listener != null && listener.isSelectionLocked()) {
            return;
        }

        List<HomeRankClassBean> list = getItems();
        if (list == null || list.size() < 0) {
            return;
        }

        // 单选
        for (int i = 0; i < list.size(); i++) {
            HomeRankClassBean item = list.get(i);
            // Clears every other item in the same pass; for example, tapping position 2 of four
            // tabs leaves only item 2 selected.
            item.setSelected(position == i);
        }
        // A full refresh is needed because both the old and the new selected rows change color.
        notifyDataSetChanged();

        // Runs after the list is updated and the refresh is requested, so the listener already
        // sees the new selection in getItems().
        if (listener != null) {
            listener.onRankSelected(position, itemData);
        }

    }

    @NonNull
    @Override
    public HomeGameRankTitleAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemHomeGameRankTitleListBinding binding = AppItemHomeGameRankTitleListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemHomeGameRankTitleListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeGameRankTitleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
