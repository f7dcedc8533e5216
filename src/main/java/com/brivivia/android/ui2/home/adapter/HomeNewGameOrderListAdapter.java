/*
 * Binds AppInfo items into reservation cards for upcoming games showing name, icon, suffix label,
 * category, discount, release time, reservation count and an optional inline video. Items are
 * keyed by app id so updateBookingCount can find a loaded item, change its local reservation count
 * and redraw the list. Playback is driven from outside through setLifeCycleFragment,
 * resumeVisibleVideo and releasePlayer. Each bind stops the recycled name marquee before setting
 * the new name.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemHomeNewGameOrderActBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.ReleaseTimeFormatter;
import app.common.TextViewHelper;

import java.text.SimpleDateFormat;

public class HomeNewGameOrderListAdapter
        extends BaseScrollTextAdapter<AppInfo, HomeNewGameOrderListAdapter.AppViewHolder> {

    /**
     * Per-instance formatter with month-day and hour:minute, passed to ReleaseTimeFormatter for
     * the release line.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    public BaseLifeCycleFragment lifeCycleFragment;

    public HomeNewGameOrderListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemHomeNewGameOrderActBinding binding = AppItemHomeNewGameOrderActBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    /**
     * 设置生命周期组件
     */
    public void setLifeCycleFragment(BaseLifeCycleFragment lifeCycleFragment) {
        this.lifeCycleFragment = lifeCycleFragment;
    }

    public void releasePlayer() {
        VideoPlayerView.pauseAllPlaying();
    }

    /**
     * Plays the first completely visible card only if its player is visible, which happens only
     * for items with a media source. This adapter has no showVideo flag. A failed cast or lookup
     * is caught and printed.
     */
    public void resumeVisibleVideo() {
        if (!canPlayVideo()) {
            return;
        }
        try {
            if (recyclerView.getLayoutManager() != null) {
                int visiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                AppViewHolder viewHolder = (AppViewHolder) recyclerView.findViewHolderForAdapterPosition(visiblePosition);
                if (viewHolder != null && viewHolder.binding.videoView.getVisibility() == View.VISIBLE) {
                    viewHolder.binding.videoView.play();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean canPlayVideo() {
        if (recyclerView == null) {
            return false;
        }
        return NetworkHelper.isNetworkAllowed();
    }

    /**
     * Keys items by app id so getItemByKey can locate them. A null item falls back to the base
     * key.
     */
    @Override
    public String getItemKey(AppInfo appInfo) {
        return appInfo != null ? appInfo.getAppId() : super.getItemKey(appInfo);
    }

    /**
     * Does nothing for an id not in the list. Reserving adds one and cancelling subtracts one,
     * floored at 0, so cancelling at 0 stays 0. The change is made only on the local item, and
     * notifyDataSetChanged rebinds every visible card so the label updates.
     */
    public void updateBookingCount(String appId, boolean isOrder) {
        AppInfo target = getItemByKey(appId);
        if (target == null) {
            return;
        }
        int count = target.getWarmUpCount();
        if (isOrder) {
            count++;
        } else {
            count--;
            if (count < 0) {
                count = 0;
            }
        }
        target.setWarmUpCount(count);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo item = getItem(position);
        if (item != null) {
            holder.binding.gameNameText.stopMarquee();
            holder.binding.gameNameText.setText(item.getAppName());
            Glide.with(BaseApplication.getAppContext())
                    .load(item.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.appIcon);
            // The suffix label is shown only when it is non-empty.
            boolean showGameTag = !TextUtils.isEmpty(item.getGameSuffixLabel());
            if (showGameTag){
                holder.binding.suffixTagText.setVisibility(View.VISIBLE);
                holder.binding.suffixTagText.setText(item.getGameSuffixLabel());
            }else{
                holder.binding.suffixTagText.setVisibility(View.GONE);
            }
            holder.binding.classText.setVisibility(TextUtils.isEmpty(item.getClassName()) ? View.GONE : View.VISIBLE);
            holder.binding.classText.setText(item.getClassName());
            // Discount text and visibility are delegated to TextViewHelper using both the numeric
            // discount and its description.
            TextViewHelper.setDiscountText(holder.binding.discountText, item.getDiscount(), item.getDiscountDesc());
            // 隐藏评分
            holder.binding.scoreLayout.setVisibility(View.GONE);
            // The release line is rebuilt on each bind with this instance's formatter.
            holder.binding.openTimeText.setText(ReleaseTimeFormatter.formatRelease(item," 首发", dateFormat));
            holder.binding.openTimeText.setVisibility(View.VISIBLE);
            holder.binding.bigMagicButton.setTag(item);
            holder.binding.bigMagicButton.refreshButtonState();
            // 已预约xx人
            final int count = item.getWarmUpCount();
            // A count below 1 hides the label. Otherwise it reads as the formatted count wrapped
            // in the reservation phrase.
            holder.binding.orderNumText.setVisibility(count < 1 ? View.GONE : View.VISIBLE);
            holder.binding.orderNumText.setText("已有" + AppUtils.formatCount(count) + "人预约");

            // The player is set up only when a video URL exists; otherwise it is hidden.
            holder.binding.videoView.setVisibility(TextUtils.isEmpty(item.getMediaSource()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(item.getMediaSource())){
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setMediaSource(item.getMediaSource());
                imageInfo.setMediaThumbL(item.getMediaThumbLandscape());
                imageInfo.setMediaWidth(item.getMediaWidth());
                imageInfo.setMediaHeight(item.getMediaHeight());
                holder.binding.videoView.setCurrBaseLifeCycleFragment(lifeCycleFragment);
                holder.binding.videoView.setImageInfo(imageInfo);
                holder.binding.videoView.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
            }
        }
    }

    /**
     * Only the name hook is overridden. Every other marquee hook keeps the base holder's
     * behaviour.
     */
    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {

        public AppItemHomeNewGameOrderActBinding binding;

        public AppViewHolder(@NonNull AppItemHomeNewGameOrderActBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.gameNameText;
        }
    }
}
