/*
 * Shows a list of AppInfo games, one row per item, each inflated from app_item_transfer_game.
 * onCreateViewHolder inflates a row, and AppViewHolder binds its views by annotated ids.
 * onBindViewHolder fills those views from the item at the position, loading the icon through Glide
 * and hiding optional fields when their data is empty. getItemKey supplies the app id as each
 * item's key to the base adapter.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;

public class TransferGameListAdapter extends BaseRecyclerAdapter<AppInfo, TransferGameListAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; the parent is
        // still passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_transfer_game, parent, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo info = getItem(position);
        // A null item returns early, leaving the recycled row's views as they were from their last
        // binding.
        if (info == null) {
            return;
        }
        // Loading through the application context keeps the request off the row's activity
        // lifecycle. DATA caches the original downloaded bytes on disk, and the default icon shows
        // until the image arrives.
        Glide
                .with(BaseApplication.getAppContext())
                .load(info.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);
        TextViewHelper.bindScore(holder.mLayoutScore, holder.mTvScore, info);
        holder.mTvGameName.setText(info.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, info.getGameSuffixLabel());
        holder.mTagInfosLayout.setTagInfos(info.getTagList());
        // The class label is hidden when getMargeName is null or empty. The next line still calls
        // setText, so the view never keeps text from a previous item.
        holder.mTvClass.setVisibility(TextUtils.isEmpty(info.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.mTvClass.setText(info.getMargeName());
        // Sizes below 1 hide the view: a size of 0 gives GONE, while 1 or more shows the value
        // formatted by formatSizeMb.
        holder.mTvFileSize.setVisibility(info.getSize() < 1 ? View.GONE : View.VISIBLE);
        holder.mTvFileSize.setText(AppUtils.formatSizeMb(info.getSize()));
        holder.mTagsLayout.setTags(info.getRebateTag());
    }

    @Override
    public String getItemKey(AppInfo item) {
        return item.getAppId();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;

        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;

        @BindView(R.id.tv_score)
        public TextView mTvScore;

        @BindView(R.id.taginfos_layout)
        public TagInfosLayout mTagInfosLayout;

        @BindView(R.id.tags_layout)
        public TagsLayout mTagsLayout;

        @BindView(R.id.tv_class)
        public TextView mTvClass;

        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;

        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;

        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
