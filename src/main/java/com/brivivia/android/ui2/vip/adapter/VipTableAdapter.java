/*
 * Shows rows of a VIP equity table, where each item supplies a level, an equity text and two
 * optional extra columns. onCreateViewHolder inflates one item binding per holder.
 * onBindViewHolder colors each row by whether its position is even or odd, then fills in the level
 * and equity text. It then posts bindInfoRows to the row's message queue, which shows or hides the
 * extra columns after the current bind returns. Every view is reached through the holder's
 * binding.
 */
package com.brivivia.android.ui2.vip.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemVipEquitySheetBinding;
import com.brivivia.android.ui2.vip.bean.VipTableSimpleInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class VipTableAdapter extends BaseRecyclerAdapter<VipTableSimpleInfo, VipTableAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null item returns early, leaving the recycled row with whatever colors and text its
        // previous binding set.
        VipTableSimpleInfo dataDTO = getItem(position);
        if (dataDTO == null) {
            return;
        }
        // 奇偶行交替使用不同的背景色和文字颜色
        if (position % 2 == 0) {
            // Even positions (0, 2, 4) get the f9 background and title text color, so the first
            // row, position 0, takes this branch.
            ViewHolder.getBinding(holder).layoutContent.setBackgroundColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_view_bg_f9));
            ViewHolder.getBinding(holder).tvLevel.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_title));
            ViewHolder.getBinding(holder).tvEquity.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_title));
            ViewHolder.getBinding(holder).tvExt1.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_title));
            ViewHolder.getBinding(holder).tvExt2.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_title));
        } else {
            // Odd positions (1, 3, 5) get the white background and content text color; both
            // branches set every color, so a recycled row never keeps the other branch's colors.
            ViewHolder.getBinding(holder).layoutContent.setBackgroundColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_view_white));
            ViewHolder.getBinding(holder).tvLevel.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_content));
            ViewHolder.getBinding(holder).tvEquity.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_content));
            ViewHolder.getBinding(holder).tvExt1.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_content));
            ViewHolder.getBinding(holder).tvExt2.setTextColor(ViewHolder.getBinding(holder).getRoot().getContext().getResources().getColor(R.color.ppx_text_content));
        }
        ViewHolder.getBinding(holder).tvLevel.setText(dataDTO.getLevel());
        ViewHolder.getBinding(holder).tvEquity.setText(dataDTO.getEquity());
        // post runs bindInfoRows later on the root view's message queue rather than inside this
        // call; the lambda holds this item and holder.
        ViewHolder.getBinding(holder).getRoot().post(() -> bindInfoRows(dataDTO, holder));
    }

    /**
     * Each extra column is toggled together with its divider line. Empty or null text sets both to
     * GONE so they take no space. For example, ext1 "A" with an empty ext2 shows tvExt1 and
     * lineExt1 and hides tvExt2 and lineExt2.
     */
    public static void bindInfoRows(VipTableSimpleInfo dataDTO, ViewHolder holder) {
        if (!TextUtils.isEmpty(dataDTO.getExt1())) {
            ViewHolder.getBinding(holder).tvExt1.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).lineExt1.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvExt1.setText(dataDTO.getExt1());
        } else {
            ViewHolder.getBinding(holder).tvExt1.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).lineExt1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataDTO.getExt2())) {
            ViewHolder.getBinding(holder).tvExt2.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).lineExt2.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvExt2.setText(dataDTO.getExt2());
        } else {
            ViewHolder.getBinding(holder).tvExt2.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).lineExt2.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToParent is false because RecyclerView
        // attaches item views itself.
        return new ViewHolder(AppItemVipEquitySheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * The binding is fixed at construction and gives direct access to the row's views without
         * findViewById.
         */
        public final AppItemVipEquitySheetBinding binding;

        public ViewHolder(AppItemVipEquitySheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AppItemVipEquitySheetBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
