/*
 * Binds app entries for a home video list. Each row gets the app icon, name, an info line, a short
 * intro, a rank-info icon and, when the item has a media source, an embedded video player view.
 * Scroll-text behaviour comes from BaseScrollTextAdapter, to which the view holder exposes its
 * four MarqueeTextViews. The fragment set through setLifeCycleFragment is handed to every video
 * view during bind, so it should be set before rows are bound; otherwise the views receive null.
 * releaseAllPlayers pauses playback unconditionally, while stopPlayer first requires a
 * RecyclerView and an allowed network.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemHomeVideoListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.NetworkHelper;

import java.math.BigDecimal;

public class HomeVideoListAdapter extends BaseScrollTextAdapter<AppInfo, HomeVideoListAdapter.AppViewHolder> {

    /**
     * Fragment passed to each video view on bind; null until setLifeCycleFragment is called.
     */
    public BaseLifeCycleFragment lifeCycleFragment;

    @Override
    public void onBindViewHolder(@NonNull HomeVideoListAdapter.AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo info = getItem(position);
        // For a non-null item, each MarqueeTextView of the recycled row is stopped before its new
        // text is set. A null item leaves the row as it was previously bound.
        if (info != null) {
            // 应用名称
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(info.getAppName());

            // 副标题(简介)
            if (holder.getBadgeView() != null) {
                holder.getBadgeView().stopMarquee();
            }

            // 开服
            if (holder.getServerView() != null) {
                holder.getServerView().stopMarquee();
            }

            // 信息文本
            if (holder.getInfoView() != null) {
                holder.getInfoView().stopMarquee();
            }

            // The icon load uses the application context rather than the row's context, and shows
            // a default icon until the image arrives.
            Glide.with(BaseApplication.getAppContext()).load(info.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.inclueModuleGameInfoDetail.ivIcon);
            // The divider is hidden only on the row at getDataCount() - 1. It is made visible
            // again on every other row because holders are reused.
            if (position == getDataCount() - 1) {
                holder.binding.line.setVisibility(View.GONE);
            } else {
                holder.binding.line.setVisibility(View.VISIBLE);
            }
            bindInfoText(holder, info);
            // In this list the tags layout is always hidden and the intro section is always shown.
            holder.binding.inclueModuleGameInfoDetail.flTagsLayout.setVisibility(View.GONE);
            holder.binding.inclueModuleGameInfoDetail.layoutIntro.setVisibility(View.VISIBLE);
            bindSubtitle(holder, info);
            bindIcon(holder, info);
            // An empty media source hides the player. Otherwise the media fields are copied into a
            // new ImageInfo, with the landscape thumbnail going to ThumbL and the portrait
            // thumbnail to ThumbH. The player is then given the fragment and a listener that runs
            // NetworkHelper.checkDailyTrafficNotice.
            if (!TextUtils.isEmpty(info.getMediaSource())) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setMediaSource(info.getMediaSource());
                imageInfo.setMediaHeight(info.getMediaHeight());
                imageInfo.setMediaWidth(info.getMediaWidth());
                imageInfo.setMediaThumbL(info.getMediaThumbLandscape());
                imageInfo.setMediaThumbH(info.getMediaThumbPortrait());

                holder.binding.viewVideo.setVisibility(View.VISIBLE);
                holder.binding.viewVideo.setCurrBaseLifeCycleFragment(lifeCycleFragment);
                holder.binding.viewVideo.setImageInfo(imageInfo);
                holder.binding.viewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
            } else {
                holder.binding.viewVideo.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemHomeVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        public AppItemHomeVideoListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getInfoView() {
            return binding.inclueModuleGameInfoDetail.tvClass;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.inclueModuleGameInfoDetail.tvGameName;
        }

        @Override
        public MarqueeTextView getBadgeView() {
            return binding.inclueModuleGameInfoDetail.tvIntro;
        }

        @Override
        public MarqueeTextView getServerView() {
            return binding.inclueModuleGameInfoDetail.tvOpenServerInfo;
        }
    }

    public HomeVideoListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setLifeCycleFragment(BaseLifeCycleFragment fragment) {
        this.lifeCycleFragment = fragment;
    }

    /**
     * 释放所有播放器资源
     */
    public void releaseAllPlayers() {
        VideoPlayerView.pauseAllPlaying();
    }

    /**
     * Returns false when there is no RecyclerView; otherwise returns
     * NetworkHelper.isNetworkAllowed().
     */
    public final boolean isVideoAvailable() {
        if (recyclerView == null) {
            return false;
        }
        return NetworkHelper.isNetworkAllowed();
    }

    /**
     * 停止视频播放
     */
    public void stopPlayer(VideoPlayerView view) {
        // Pausing is skipped entirely when video is unavailable, and any exception thrown by the
        // pause is printed and swallowed.
        if (!isVideoAvailable()) {
            return;
        }
        if (view != null) {
            try {
                view.pauseAllPlaying();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins the category name, the discount and the player count with "  |  ", adding a separator
     * only when text is already present. If all three are empty, the info line is hidden.
     */
    public static void bindInfoText(@NonNull HomeVideoListAdapter.AppViewHolder holder, AppInfo info) {
        StringBuilder infoSb = new StringBuilder();
        if (!TextUtils.isEmpty(info.getClassName())) {
            infoSb.append(info.getClassName());
        }
        // The discount is rounded half-up to five decimals and multiplied by ten before display,
        // so 0.85 becomes 8.5 and shows as "8.5折". Zero or negative discounts are left out.
        if (info.getDiscount() > 0) {
            BigDecimal b = new BigDecimal(info.getDiscount());
            b = b.setScale(5, BigDecimal.ROUND_HALF_UP);
            b = b.multiply(new BigDecimal("10"));
            b.setScale(5, BigDecimal.ROUND_HALF_UP);
            float discount = b.floatValue();
            if (infoSb.length() > 0) {
                infoSb.append("  |  ");
            }
            infoSb.append(discount + "折");
        }
        if (!TextUtils.isEmpty(info.getPlayusertotal())) {
            if (infoSb.length() > 0) {
                infoSb.append("  |  ");
            }
            infoSb.append(info.getPlayusertotal()).append("人在玩");
        }
        String infoText = infoSb.toString();
        holder.binding.inclueModuleGameInfoDetail.tvClass.setVisibility(TextUtils.isEmpty(infoText) ? View.GONE : View.VISIBLE);
        holder.binding.inclueModuleGameInfoDetail.tvClass.setText(infoText);
    }

    /**
     * Shows the free-version tag text, and hides the view when the item is null or the tag is
     * empty.
     */
    public static void bindDescription(@NonNull HomeVideoListAdapter.AppViewHolder holder, AppInfo info) {
        String desc = info == null ? "" : info.getFreeverTagStr();
        if (TextUtils.isEmpty(desc)) {
            holder.binding.inclueModuleGameInfoDetail.tvFreetag.setVisibility(View.GONE);
        } else {
            holder.binding.inclueModuleGameInfoDetail.tvFreetag.setVisibility(View.VISIBLE);
            holder.binding.inclueModuleGameInfoDetail.tvFreetag.setText(desc);
        }
    }

    /**
     * Dereferences info without a null check, so callers must pass a bound item. An empty intro
     * hides the view.
     */
    public final void bindSubtitle(AppViewHolder holder, AppInfo info) {
        String subTitle = info.getSimpleIntro();
        if (TextUtils.isEmpty(subTitle)) {
            holder.binding.inclueModuleGameInfoDetail.tvIntro.setVisibility(View.GONE);
        } else {
            holder.binding.inclueModuleGameInfoDetail.tvIntro.setVisibility(View.VISIBLE);
            holder.binding.inclueModuleGameInfoDetail.tvIntro.setText(subTitle);
        }
    }

    /**
     * Uses the icon from the item's rank info, not the app icon. A null item, null rank info or
     * empty URL hides the view, and white is shown while loading or on error.
     */
    public static void bindIcon(@NonNull HomeVideoListAdapter.AppViewHolder holder, AppInfo info) {
        String iconUrl = "";
        if (info != null && info.getAppRankInfo() != null) {
            iconUrl = info.getAppRankInfo().getIcon();
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            holder.binding.inclueModuleGameInfoDetail.ivAppIcon.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getAppContext()).load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(holder.binding.inclueModuleGameInfoDetail.ivAppIcon);
        } else {
            holder.binding.inclueModuleGameInfoDetail.ivAppIcon.setVisibility(View.GONE);
        }
    }
    
}
