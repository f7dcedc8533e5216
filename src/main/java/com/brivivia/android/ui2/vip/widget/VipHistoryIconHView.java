/*
 * Lists icons from VIP activation history in a horizontal row, loading each icon image with Glide.
 * A tap on any icon goes through the shared item click listener to onItemClick, which opens the
 * activation record screen whatever icon was tapped.
 */
package com.brivivia.android.ui2.vip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemVipHistoryIconBinding;
import com.brivivia.android.ui2.vip.bean.VipActiveHistoryList;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.RequestBuilder;

import app.common.AppUtils;

import app.config.SdkContext;

/**
 * 历史开通记录
 */
public class VipHistoryIconHView extends ItemCollectionView<VipActiveHistoryList, VipHistoryIconHView.AppViewHolder> {


    /**
     * Holds the generated view binding so onBindViewHolder can reach the icon view without looking
     * it up.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemVipHistoryIconBinding binding;

        public AppViewHolder(AppItemVipHistoryIconBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public VipHistoryIconHView(Context context) {
        super(context);
    }

    public VipHistoryIconHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VipHistoryIconHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses a plain horizontal list with no prefetch tuning.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    /**
     * Places an 8dp transparent gap between icons.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDivider(LinearLayoutManager.HORIZONTAL, AppUtils.dpToPx(8), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    /**
     * The adapter is built inline because each row needs only an icon image and its click handler.
     */
    @Override
    public BaseRecyclerAdapter<VipActiveHistoryList, AppViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<VipActiveHistoryList, AppViewHolder>() {
            @NonNull
            @Override
            public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AppViewHolder(AppItemVipHistoryIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AppViewHolder holder, final int position) {
                // A null entry is left unbound, so a recycled holder keeps whatever image and
                // click listener it had before.
                final VipActiveHistoryList item = getItems().get(position);
                // Glide caches the fetched source data on disk and shows the same default drawable
                // while loading and on failure.
                if (item != null) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(SdkContext.getAppContext()).load(item.getIcon())
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).error(R.drawable.app_ic_vip_default_small))
                            .placeholder(R.drawable.app_ic_vip_default_small)).into(holder.binding.ivIcon);
                    // The position is captured at bind time and passed to the listener together
                    // with the item.
                    holder.binding.ivIcon.setOnClickListener(v -> notifyItemClick(position, item, v));
                }
            }

            // A tap does nothing until itemClickListener has been set.
            private void notifyItemClick(int position, VipActiveHistoryList item, View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        };
    }

    /**
     * Position and data are not used; every icon leads to the same record screen.
     */
    @Override
    public void onItemClick(int position, VipActiveHistoryList data) {
        ActivityNavigator.openVipOpenRecord();
    }
}
