/*
 * Shows a list of AppInfo games as rows of a RecyclerView, each row with an icon, score, title,
 * discount and support badges, a rank label, tags and an optional inline video card. When a
 * RecyclerView is passed in, the constructor registers a scroll listener. When video is enabled,
 * dragging pauses players, and coming to rest schedules playFirstVisibleVideo, which starts the
 * player in the first completely visible row. Tapping a rank label calls openRankPage, which opens
 * a main tab with a Bundle carrying the rank's id.
 */
package com.brivivia.android.ui2.weldadex.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.TextViewHelper;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemCommonRoundGameListBinding;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.AppRankInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GameCommonRoundListAdapter extends BaseRecyclerAdapter<AppInfo, GameCommonRoundListAdapter.AppViewHolder> {
    /**
     * playFirstVisibleVideo reads this list to find the row to play. When it is null, no scroll
     * listener is attached and playFirstVisibleVideo returns early, so rows never start playing on
     * their own.
     */
    public RecyclerView recyclerView;
    /**
     * Handed to each row's VideoPlayerView on bind through setCurrBaseLifeCycleFragment.
     */
    public BaseLifeCycleFragment lifeCycleFragment;
    public boolean compactMode;
    /**
     * onBindViewHolder and playFirstVisibleVideo read this field. The scroll listener instead
     * checks the constructor argument it captured, so changing the field later does not change
     * whether scrolling pauses players or schedules playback.
     */
    public boolean videoEnabled;
    public boolean keepAlive;

    public GameCommonRoundListAdapter(RecyclerView recyclerView, BaseLifeCycleFragment lifeCycleFragment, boolean compactMode) {
        this(recyclerView, lifeCycleFragment, compactMode, false, false);
    }

    public GameCommonRoundListAdapter(RecyclerView recyclerView, BaseLifeCycleFragment lifeCycleFragment, boolean compactMode, boolean videoEnabled) {
        this(recyclerView, lifeCycleFragment, compactMode, videoEnabled, false);
    }

    public GameCommonRoundListAdapter(RecyclerView recyclerView, BaseLifeCycleFragment lifeCycleFragment, boolean compactMode, boolean videoEnabled, boolean keepAlive) {
        this.recyclerView = recyclerView;
        this.lifeCycleFragment = lifeCycleFragment;
        this.compactMode = compactMode;
        this.videoEnabled = videoEnabled;
        this.keepAlive = keepAlive;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // A Handler built with no argument uses the Looper of the constructing thread, and
                // the posted playback touches views, so the adapter has to be constructed on the
                // UI thread.
                private final Handler handler = new Handler();
                // A single stored Runnable lets removeCallbacks cancel exactly the call that
                // postDelayed queued.
                private final Runnable playRunnable = this::playVisibleVideo;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // SETTLING has no case here, so a fling neither pauses nor schedules playback
                    // until it reaches IDLE.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            if (videoEnabled) {
                                // Waits 500 ms after the list comes to rest before picking a row
                                // to play. A drag that starts within that time pauses players and
                                // cancels this posted call.
                                handler.removeCallbacks(playRunnable);
                                handler.postDelayed(playRunnable, 500);
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            handler.removeCallbacks(playRunnable);
                            if (videoEnabled) {
                                VideoPlayerView.pauseAllPlaying();
                            }
                            break;
                    }
                }

                private void playVisibleVideo() {
                    playFirstVisibleVideo();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo data = getItem(position);
        // A null item returns here and leaves the row's views untouched.
        if (data == null) {
            return;
        }
        // Uses the application context, so the request is not tied to an Activity lifecycle. DATA
        // caches the original downloaded bytes on disk.
        Glide.with(BaseApplication.getAppContext())
                .load(data.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.binding.appIcon);
        TextViewHelper.bindScore(holder.binding.scoreLayout, holder.binding.score, data);
        holder.binding.gameName.setText(data.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.binding.suffixTag, data.getGameSuffixLabel());
        TextViewHelper.setDiscountText(holder.binding.appDiscount, data.getDiscount(), data.getFreeverTagStr());
        // Each badge shows only when its flag equals 1; 0 or any other value hides it.
        holder.binding.supportCoinIcon.setVisibility(data.getIsSupportCoin() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.supportCouponIcon.setVisibility(data.getIsSupportCoupon() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.supportWelfareCoinIcon.setVisibility(data.getIsSupportWelfareCoin() == 1 ? View.VISIBLE : View.GONE);
        bindRankInfo(holder, data);
        holder.binding.classText.setVisibility(TextUtils.isEmpty(data.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.binding.classText.setText(data.getMargeName());
        holder.binding.tagsLayout.setNeedDealTouchEvent(false);
        holder.binding.tagsLayout.setTagsDefault(data.getRebateTag());
        // The card shows only with a non-empty landscape thumbnail, AppUtils.isOtherConfigFlagA()
        // false and video enabled. For example, an item with a thumbnail in an adapter built with
        // videoEnabled false still hides it, and the return skips all player setup.
        if (TextUtils.isEmpty(data.getMediaThumbLandscape()) || AppUtils.isOtherConfigFlagA() || !videoEnabled) {
            holder.binding.card.setVisibility(View.GONE);
            return;
        }
        holder.binding.card.setVisibility(View.VISIBLE);
        // A new ImageInfo built from the item's media fields is passed to the player on every
        // bind.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setMediaSource(data.getMediaSource());
        imageInfo.setMediaHeight(data.getMediaHeight());
        imageInfo.setMediaWidth(data.getMediaWidth());
        imageInfo.setMediaThumbH(data.getMediaThumbLandscape());
        imageInfo.setMediaThumbL(data.getMediaThumbPortrait());
        holder.binding.video.setCurrBaseLifeCycleFragment(lifeCycleFragment);
        holder.binding.video.setImageInfo(imageInfo);
        holder.binding.video.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
    }


    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        AppItemCommonRoundGameListBinding binding = AppItemCommonRoundGameListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    /**
     * Hides the rank area when there is no rank info or its label is empty, so a click listener is
     * set only while the label shows.
     */
    public final void bindRankInfo(AppViewHolder holder, AppInfo data) {
        AppRankInfo appRankInfo = data.getAppRankInfo();
        if (appRankInfo == null) {
            holder.binding.gameRankLayout.setVisibility(View.GONE);
            return;
        }
        String text = appRankInfo.getLabel();
        if (TextUtils.isEmpty(text)) {
            holder.binding.gameRankLayout.setVisibility(View.GONE);
            return;
        }
        holder.binding.gameRankLayout.setVisibility(View.VISIBLE);
        holder.binding.ranking.setText(text);
        // The lambda captures this item's appRankInfo, and each rebind replaces it with a listener
        // for the new item.
        holder.binding.gameRankLayout.setOnClickListener(v -> {
            openRankPage(appRankInfo, v);
        });
    }

    /**
     * Static and independent of adapter state. A null appRankInfo sends -1 as appRankClassId
     * instead of throwing.
     */
    public static void openRankPage(AppRankInfo appRankInfo, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("subTabType", 4);
        bundle.putInt("appRankClassId", appRankInfo == null ? -1 : appRankInfo.getId());
        ActivityNavigator.openMainTab(1, bundle);
    }

    /**
     * Returns without playing when video is off, there is no list, or
     * NetworkHelper.isNetworkAllowed() is false.
     */
    public void playFirstVisibleVideo() {
        if (!videoEnabled) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        if (!NetworkHelper.isNetworkAllowed()) {
            return;
        }
        try {
            // A null or non-linear layout manager throws here, and the catch turns that into a
            // logged no-op.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Only a fully visible row qualifies, so when the top row is cut off the next row
            // plays. With no fully visible row this returns NO_POSITION, the holder lookup yields
            // null and nothing plays.
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            AppViewHolder view = (AppViewHolder) recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
            if (view != null) {
                view.binding.video.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, not static, class, so each holder keeps a reference to its adapter. Bind code
     * reaches views through the generated binding without lookups.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemCommonRoundGameListBinding binding;

        public AppViewHolder(@NonNull AppItemCommonRoundGameListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



}
