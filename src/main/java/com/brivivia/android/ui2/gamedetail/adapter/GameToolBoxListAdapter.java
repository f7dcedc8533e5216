/*
 * Binds tool entries into rows with a title, a description, an icon loaded through Glide, an
 * optional confirm button and an optional collapsible video section. The confirm button appears
 * only for type 1 and opens ActivityNavigator's cloud app screen. For entries with a video URL,
 * the expanded flag lives on the ToolBoxInfo itself, so onBindViewHolder redraws the same open or
 * closed state after scrolling. toggleExpand flips that flag and updates the row's views directly.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemGameToolboxListBinding;
import com.brivivia.android.ui2.gamedetail.bean.ToolBoxInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.NetworkHelper;
import app.config.SdkContext;

public class GameToolBoxListAdapter extends BaseRecyclerAdapter<ToolBoxInfo, GameToolBoxListAdapter.AppHolder> {


    public static void onHintClick(View view) {
        ActivityNavigator.openCloudAppMain("游戏详情页", 0);
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ToolBoxInfo itemInfo = getItem(position);
        if (itemInfo == null) {
            return;
        }
        // Concatenating with "" makes a String of the value, so a null title or description shows
        // as the text "null".
        holder.binding.tvTitle.setText("" + itemInfo.getTitle());
        holder.binding.tvDesc.setText("" + itemInfo.getDescription());
        // The icon loads with the application context, and the placeholder shows until it arrives;
        // DATA caches the fetched source data on disk.
        RequestBuilder<Drawable> requestBuilder = Glide.with(SdkContext.getAppContext()).load(itemInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestBuilder<Drawable> apply = requestBuilder.placeholder(R.drawable.app_img_default_icon);
        apply.into(holder.binding.ivIcon);
        // Visibility is set in both branches because holders are reused for other rows.
        if (itemInfo.getType() == 1) {
            holder.binding.btnConfirm.setVisibility(View.VISIBLE);
            holder.binding.btnConfirm.setOnClickListener(GameToolBoxListAdapter::onHintClick);
        } else {
            holder.binding.btnConfirm.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(itemInfo.getVideoUrl())) {
            holder.binding.layoutShowIntro.setVisibility(View.VISIBLE);
            // An expanded row gives the player a new ImageInfo with the video URL and thumbnail
            // height, and NetworkHelper.checkDailyTrafficNotice as its player listener.
            if (itemInfo.isHadUnfold()) {
                holder.binding.layoutVideo.setVisibility(View.VISIBLE);
                ImageInfo info = new ImageInfo();
                info.setMediaSource(itemInfo.getVideoUrl());
                info.setMediaThumbH(itemInfo.getMediaThumbH());
                holder.binding.viewVideo.setImageInfo(info);
                holder.binding.viewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
                holder.binding.ivArrow.setImageResource(R.drawable.app_ic_game_detail_arrow_up);
            } else {
                holder.binding.layoutVideo.setVisibility(View.GONE);
                holder.binding.ivArrow.setImageResource(R.drawable.app_ic_game_detail_arrow_down);
            }

            // A fresh listener is made on every bind so it captures the current item and holder; a
            // click changes the views in place rather than rebinding the row.
            holder.binding.layoutUseIntro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleExpand(itemInfo, holder, view);
                }
            });
        } else {
            // Without a video URL, the whole intro section, toggle included, is hidden.
            holder.binding.layoutShowIntro.setVisibility(View.GONE);
        }


    }

    /**
     * Updates the item's flag and the holder's views without notifying the adapter. Opening builds
     * a new ImageInfo for the player each time, while closing only hides the video layout and
     * swaps the arrow.
     */
    public static void toggleExpand(ToolBoxInfo itemInfo, AppHolder holder, View view) {
        if (!itemInfo.isHadUnfold()) {
            itemInfo.setHadUnfold(true);
            holder.binding.layoutVideo.setVisibility(View.VISIBLE);
            holder.binding.ivArrow.setImageResource(R.drawable.app_ic_game_detail_arrow_up);
            ImageInfo info = new ImageInfo();
            info.setMediaSource(itemInfo.getVideoUrl());
            info.setMediaThumbH(itemInfo.getMediaThumbH());
            holder.binding.viewVideo.setImageInfo(info);
            holder.binding.viewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
        } else {
            itemInfo.setHadUnfold(false);
            holder.binding.layoutVideo.setVisibility(View.GONE);
            holder.binding.ivArrow.setImageResource(R.drawable.app_ic_game_detail_arrow_down);
        }
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemGameToolboxListBinding binding = AppItemGameToolboxListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppHolder(binding);
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public AppItemGameToolboxListBinding binding;

        public AppHolder(AppItemGameToolboxListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

}
