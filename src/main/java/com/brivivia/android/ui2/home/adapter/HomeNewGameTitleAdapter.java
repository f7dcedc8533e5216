/*
 * Shows category titles as a horizontal tab strip in which one entry is marked selected. A click
 * is ignored while the listener reports selection locked. Otherwise the click rewrites the
 * selected flag on every item so that only the clicked index stays set. It then redraws all rows
 * and finally tells the listener which class was chosen.
 */
package com.brivivia.android.ui2.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppItemHomeHorNewgameTitleListBinding;
import com.brivivia.android.ui2.home.bean.HomeNewGameClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.config.SdkContext;

import java.util.List;

public class HomeNewGameTitleAdapter extends BaseRecyclerAdapter<HomeNewGameClassBean,HomeNewGameTitleAdapter.AppViewHolder> {

    /**
     * May be null; clicks then still move the selection, but no one is notified.
     */
    public final TitleSelectListener listener;

    public interface TitleSelectListener {
        boolean isSelectionLocked();
        void onClassSelected(int position, HomeNewGameClassBean classBean);
    }

    public HomeNewGameTitleAdapter(TitleSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeNewGameClassBean data = getItem(position);
        if (data != null) {
            String titleName = data.getTitle();
            holder.binding.tvTabName.setText(titleName);
            // Selected tabs use white text under the special theme and the theme colour otherwise;
            // unselected tabs use the title colour.
            holder.binding.tvTabName.setSelected(data.isSelected());
            if (data.isSelected()){
                if (FeatureFlags.isSpecialTheme()) {
                    holder.binding.tvTabName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
                }else{
                    holder.binding.tvTabName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme));
                }
            }else{
                holder.binding.tvTabName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
            }

            // The click passes on the position and item captured when this row was bound.
            holder.binding.tvTabName.setOnClickListener(v -> {
                onItemClicked(position,data,v);
            });
        }
    }

    private void onItemClicked(int position, HomeNewGameClassBean data, View view) {
        if (listener != null && listener.isSelectionLocked()) {
            return;
        }
        List<HomeNewGameClassBean> dataBeans = getItems();
        if (dataBeans == null || dataBeans.size() < 0) {
            return;
        }
        // Selection is exclusive: every item is rewritten, so any earlier selection is cleared.
        for (int i = 0; i < dataBeans.size(); i++) {
            dataBeans.get(i).setSelected(position == i);
        }
        // A full redraw is needed because the previously selected row also changes colour; the
        // listener is called only after it.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onClassSelected(position, data);
        }
    }


    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemHomeHorNewgameTitleListBinding binding = AppItemHomeHorNewgameTitleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemHomeHorNewgameTitleListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeHorNewgameTitleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
