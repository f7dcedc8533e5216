/*
 * Shows games as rows of icon, name and suffix tag built from AppInfo items. onCreateViewHolder
 * inflates the item layout, and ButterKnife fills the holder's four fields. onBindViewHolder reads
 * the item at the position and writes the icon and text, leaving the divider view as the layout
 * sets it.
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
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

import app.support.AppContext;

/**
 * 描述：选择游戏列表适配器
 */
public class SelectGameListAdapter extends BaseRecyclerAdapter<AppInfo, SelectGameListAdapter.AppViewHolder> {

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;

        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;

        @BindView(R.id.view_divider)
        public View mViewDivider;

        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AppInfo appInfo = getItem(position);

        // The Glide request is tied to the application instance rather than the row's context, so
        // it follows the application lifecycle instead of an activity's. DATA keeps the downloaded
        // source on disk.
        Glide.with(BaseApplication.getInstance())
                .load(appInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);

        holder.mTvAppName.setText(appInfo.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through AppContext.getContext() instead of parent's context, so the row takes
        // its theme from that context. attachToRoot is false because RecyclerView attaches the
        // row.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(
                R.layout.app_item_select_game, parent, false));
    }
}
