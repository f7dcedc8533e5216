/*
 * Shows the rank category titles as a row of tabs. Binding colours each title by its bean's
 * selected flag. A tap that the listener does not block marks only the tapped bean selected, then
 * redraws every row so each picks up its new state. After the redraw, the tapped index and bean
 * are reported to the listener.
 */
package com.brivivia.android.ui2.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemHomeHorRankTitleListBinding;
import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.config.SdkContext;

import java.util.List;

public class HomeRankTitleAdapter extends BaseRecyclerAdapter<HomeRankClassBean, HomeRankTitleAdapter.AppViewHolder> {
    /**
     * 排行页签点击接口。
     */
    public final OnRankTabListener listener;

    public HomeRankTitleAdapter(OnRankTabListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeRankClassBean info = getItem(position);
        if (info != null) {
            String title = info.getTitle();
            holder.binding.tvRankName.setText(title);
            // The selected state and the text colour are set again on every bind, because a
            // recycled row keeps the values from its earlier item.
            holder.binding.tvRankName.setSelected(info.isSelected());

            if (info.isSelected()) {
                holder.binding.tvRankName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
            } else {
                holder.binding.tvRankName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
            }
            // The lambda captures the position and bean of this bind. A later bind of the same
            // view replaces it with fresh values.
            holder.binding.tvRankName.setOnClickListener(v -> onTabClicked(position, info, v));
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemHomeHorRankTitleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemHomeHorRankTitleListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeHorRankTitleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void onTabClicked(int index, HomeRankClassBean currInfo, View v) {
        // Checked before any bean is touched, so a blocked tap changes neither the selection nor
        // the view, and no callback is fired.
        if (listener != null && listener.isSelectionBlocked()) {
            return;
        }
        final List<HomeRankClassBean> data = getItems();
        if (data == null || data.size() < 0) {
            return;
        }
        // Clears every other flag in the same pass. Tapping index 2 in a list of four leaves only
        // item 2 selected.
        for (int i = 0; i < data.size(); i++) {
            HomeRankClassBean info = data.get(i);
            info.setSelected(index == i);
        }
        // Rebinds all rows, since both the old and the new selected tab change colour.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onTabSelected(index, currInfo);
        }
    }

    /**
     * 处理排行页签点击事件接口。
     */
    public interface OnRankTabListener {

        /**
         * @return 是否拦截页签切换。
         */
        boolean isSelectionBlocked();

        /**
         * 页签选中时回调。
         */
        void onTabSelected(int position, HomeRankClassBean bean);

    }

}
