/*
 * Shows sale-app search results in a RecyclerView, one row per SaleAppInfo. onCreateViewHolder
 * inflates the row layout and wraps it in an AppViewHolder, whose constructor has ButterKnife fill
 * its five view fields. onBindViewHolder then reads the item at the position and writes the icon,
 * title, suffix tag, class name and description into those fields.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SaleAppInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

public class SearchSaleAppAdapter extends BaseRecyclerAdapter<SaleAppInfo, SearchSaleAppAdapter.AppViewHolder> {

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView ivIcon;

        @BindView(R.id.tv_app_name)
        public TextView tvAppName;

        @BindView(R.id.tv_class_name)
        public TextView tvClassName;

        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View itemView) {
            super(itemView);
            // The view fields are null until this call, so it must run before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SaleAppInfo appInfo = getItem(position);
        // DATA disk caching keeps the downloaded source image rather than the cropped result, and
        // the placeholder shows until the load completes.
        Glide.with(holder.itemView.getContext()).load(appInfo.getIconUrl()).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ppx_img_default_icon).centerCrop().into(holder.ivIcon);
        holder.tvAppName.setText(appInfo.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());
        TextViewHelper.setTextHideIfNarrow(holder.tvClassName, appInfo.getClassName(), 40);
        holder.tvDesc.setText(appInfo.getDesc());
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout params resolve.
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_sale_app, parent, false));
    }
}
