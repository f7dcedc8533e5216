/*
 * Binds AppInfo entries to game-list rows that can carry an inline video, a rank label and a
 * scrolling title. It also drives playback and title marquees from the scroll state of the
 * RecyclerView passed to the constructor. When dragging begins, a scroll listener pauses every
 * playing video and sends an immediate start message. When scrolling goes idle, the listener
 * schedules autoplay of the first completely visible row after 500 ms and a stop message after
 * 1000 ms. Both messages reach a main-looper handler that calls the range-walking marquee methods,
 * and the start message also cancels any stop still pending.
 */
package com.brivivia.android.ui.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewTagsLayout;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.AppRankInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.TextViewHelper;
import app.log.Logger2;

public class BestGameListAdapter extends BaseRecyclerAdapter<AppInfo, BestGameListAdapter.AppViewHolder> {
    /**
     * These are the message codes for mHandler; they only have to differ from each other.
     */
    public static final int MSG_STOP_MARQUEE = 0x1111;
    public static final int MSG_START_MARQUEE = 0x1112;

    /**
     * The autoplay and marquee methods use this to find holders by adapter position; when it is
     * null, all of them return without doing anything.
     */
    public RecyclerView mRecyclerView;
    /**
     * Handed to every video player on bind.
     */
    public BaseLifeCycleFragment mFragment;
    public boolean mAutoPlay;
    public boolean mShowCover;

    /**
     * Delegates with showCover set to false.
     */
    public BestGameListAdapter(RecyclerView recyclerView, BaseLifeCycleFragment fragment, boolean autoPlay) {
        this(recyclerView, fragment, autoPlay, false);
    }

    public BestGameListAdapter(RecyclerView recyclerView, BaseLifeCycleFragment fragment, boolean autoPlay,
                               boolean showCover) {
        mRecyclerView = recyclerView;
        mFragment = fragment;
        mAutoPlay = autoPlay;
        mShowCover = showCover;


        // Without a RecyclerView no scroll listener is added, so playback and marquees are only
        // driven by explicit calls.
        if (recyclerView != null) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                            // Autoplay runs 500 ms after scrolling settles, and the stop message
                            // is queued 1000 ms after settling.
                            new Handler().postDelayed(this::autoPlayAfterIdle, 500);
                            postMarqueeStopDelayed();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING://开始拖动
                            // Pausing is static across all players, not only this list's rows, and
                            // the marquee start message follows.
                            VideoPlayerView.pauseAllPlaying();
                            postMarqueeStart();
                            break;
                    }
                }

                private void autoPlayAfterIdle() {
                    autoPlayFirstVisible();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Bound to the main looper, so every marquee message is handled on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_STOP_MARQUEE:
                    stopMarquee();
                    break;
                case MSG_START_MARQUEE:
                    // Pending stops are cleared first. For example, going idle at t=0 queues a
                    // stop for t=1000; a drag at t=400 removes it, so it cannot fire during the
                    // drag.
                    removeMessages(MSG_STOP_MARQUEE);
                    startMarquee();
                    break;
            }
        }
    };


    @Override
    public String getItemKey(AppInfo item) {
        return item.getAppId();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but not attaching it gives the row the parent's layout params;
        // RecyclerView attaches it later.
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_common_game_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AppInfo appInfo = getItem(position);
        // A null item leaves the holder's previous content untouched.
        if (appInfo == null) {
            return;
        }

        Glide.with(BaseApplication.getAppContext())
                .load(appInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);

        holder.mTvGameName.setText(appInfo.getGameTitle());
        // Holders are reused, so the title's marquee state is reset with stopMarquee on every
        // bind.
        holder.mTvGameName.stopMarquee();

        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());
        // The discount view's text comes from both the discount value and the free-version tag
        // string.
        TextViewHelper.setDiscountText(holder.mTvAppDiscount, appInfo.getDiscount(), appInfo.getFreeverTagStr());

        bindRank(holder, appInfo);

        holder.mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.mTvClass.setText(appInfo.getMargeName());

        // Touch handling on the tags layout is turned off before its tags are set.
        holder.mTagsLayout.setNeedDealTouchEvent(false);
        holder.mTagsLayout.setTagsDefault(appInfo.getRebateTag());

        //有横屏封面时展示视频
        if (!TextUtils.isEmpty(appInfo.getMediaThumbLandscape())) {
            holder.mCardView.setVisibility(View.VISIBLE);
            // A new ImageInfo is built on each bind from the item's media fields. It is given to
            // the player together with the fragment and a listener that runs
            // NetworkHelper.checkDailyTrafficNotice.
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setMediaSource(appInfo.getMediaSource());
            imageInfo.setMediaHeight(appInfo.getMediaHeight());
            imageInfo.setMediaWidth(appInfo.getMediaWidth());
            imageInfo.setMediaThumbH(appInfo.getMediaThumbLandscape());
            imageInfo.setMediaThumbL(appInfo.getMediaThumbPortrait());
            holder.mViewVideo.setCurrBaseLifeCycleFragment(mFragment);
            holder.mViewVideo.setImageInfo(imageInfo);
            holder.mViewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
        } else {
            // The card is hidden explicitly so a reused holder does not keep the previous item's
            // video card.
            holder.mCardView.setVisibility(View.GONE);
        }

        //隐藏额外信息
        if (AppUtils.isHideFunctionEnabled()||MockActivity.isAlive) {
            // This block runs after all the bindings above, so it overrides their visibility. For
            // example, a row with a rank label and a landscape thumb still ends with the rank row
            // and the video card gone.
            holder.mLayoutIcon.setVisibility(View.GONE);
            holder.mTvAppDiscount.setVisibility(View.GONE);
            holder.mTagsLayout.setVisibility(View.GONE);
            holder.mCardView.setVisibility(View.GONE);
            holder.mLlGameRank.setVisibility(View.GONE);

        }


    }

    /**
     * 设置排行
     */
    public final void bindRank(AppViewHolder holder, AppInfo appInfo) {
        // The rank row is shown only when the item has rank info with a non-empty label; in every
        // other case it is hidden, so reused holders never keep a stale rank.
        AppRankInfo rankInfo = appInfo.getAppRankInfo();
        if (rankInfo == null) {
            holder.mLlGameRank.setVisibility(View.GONE);
            return;
        }
        String label = rankInfo.getLabel();
        if (TextUtils.isEmpty(label)) {
            holder.mLlGameRank.setVisibility(View.GONE);
            return;
        }

        holder.mLlGameRank.setVisibility(View.VISIBLE);
        holder.mTvRanking.setText(label);
        // The listener is replaced on each bind and captures this item's rankInfo.
        holder.mLlGameRank.setOnClickListener(v -> {
            openRankClass(rankInfo, v);
        });
    }

    public static void openRankClass(AppRankInfo rankInfo, View v) {
        // The bundle carries a fixed subTabType of 4 and the rank's id, or -1 when rankInfo is
        // null; it then opens main tab 1.
        Bundle bundle = new Bundle();
        bundle.putInt("subTabType", 4);
        bundle.putInt("appRankClassId", rankInfo == null ? -1 : rankInfo.getId());
        ActivityNavigator.openMainTab(1, bundle);
    }

    /**
     * Playback needs an attached RecyclerView and NetworkHelper's permission; both autoplay
     * methods check this first.
     */
    public final boolean canPlayVideo() {
        if (mRecyclerView == null) {
            return false;
        }
        if (!NetworkHelper.isNetworkAllowed()) {
            return false;
        }
        return true;
    }

    public void autoPlayFirstVisible() {
        if (!canPlayVideo()) {
            return;
        }
        try {
            if (mRecyclerView.getLayoutManager() == null) {
                return;
            }
            // The cast assumes a LinearLayoutManager, and any exception, including a failed cast,
            // is caught and printed. Play starts only if a holder is currently attached at that
            // position.
            int pos = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            AppViewHolder target = (AppViewHolder) mRecyclerView.findViewHolderForAdapterPosition(pos);
            if (target != null) {
                target.mViewVideo.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the layout manager's children by child index, capped by the item count, and takes the
     * adapter position of the first child whose top is at or below topOffset. With topOffset 100
     * and child tops -40, 60 and 210, the third child is chosen. If no child qualifies, position 0
     * is tried.
     */
    public void autoPlayTopVideo(float topOffset) {
        if (!canPlayVideo()) {
            return;
        }
        int firstVisibleItem = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (mRecyclerView.getLayoutManager() == null) {
                break;
            }
            View v = mRecyclerView.getLayoutManager().getChildAt(i);
            if (v == null) {
                break;
            }
            if (v.getTop() >= topOffset) {
                firstVisibleItem = mRecyclerView.getChildAdapterPosition(v);
                Logger2.logDebug("AutoPlayVideo", "第一个可见位置：" + firstVisibleItem);
                break;
            }
        }

        try {
            AppViewHolder target = (AppViewHolder) mRecyclerView.findViewHolderForAdapterPosition(firstVisibleItem);
            if (target != null) {
                target.mViewVideo.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopMarquee() {
        if (mRecyclerView == null) {
            return;
        }
        try {
            // The visible range is widened by two rows on each side, and the lower end is clamped
            // at 0. With first visible 1 and last visible 5, the range is -1 clamped to 0 up to 7
            // exclusive, so positions 0 to 6 are visited. Positions without an attached holder are
            // skipped.
            int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 2;
            int lastVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition() + 2;

            firstVisibleItemPosition = firstVisibleItemPosition < 0 ? 0 : firstVisibleItemPosition;

            for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++) {
                AppViewHolder target = (AppViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (target != null) {
                    target.mTvGameName.startMarquee();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static forwarders to the instance methods; the adapter must be non-null.
     */
    public static void handleStartMarquee(BestGameListAdapter adapter) {
        adapter.startMarquee();
    }

    public static void handleStopMarquee(BestGameListAdapter adapter) {
        adapter.stopMarquee();
    }

    /**
     * Uses the same widened and clamped range as stopMarquee, and also returns early on a null
     * RecyclerView and catches a failed cast.
     */
    public final void startMarquee() {
        if (mRecyclerView == null) {
            return;
        }
        try {
            int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 2;
            int lastVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition() + 2;

            firstVisibleItemPosition = firstVisibleItemPosition < 0 ? 0 : firstVisibleItemPosition;

            for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++) {
                AppViewHolder target = (AppViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (target != null) {
                    target.mTvGameName.stopMarquee();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * RecyclerView ViewHolder
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.tags_layout)
        public NewTagsLayout mTagsLayout;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_game_name)
        public MarqueeTextView mTvGameName;
        @BindView(R.id.view_card)
        public CardView mCardView;
        @BindView(R.id.view_video)
        public VideoPlayerView mViewVideo;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;
        @BindView(R.id.ll_game_rank)
        public LinearLayout mLlGameRank;
        @BindView(R.id.tv_app_discount)
        public TextView mTvAppDiscount;
        @BindView(R.id.tv_ranking)
        public TextView mTvRanking;
        @BindView(R.id.layout_icon)
        public FrameLayout mLayoutIcon;

        /**
         * ButterKnife fills every BindView field from v here, so no field may be read before this
         * call.
         */
        public AppViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Each idle state queues another delayed stop; a start message removes all of them at once.
     */
    public void postMarqueeStopDelayed() {
        mHandler.sendEmptyMessageDelayed(MSG_STOP_MARQUEE, 1000);
    }

    /**
     * Sent with no delay, so the handler processes it on the main looper's next pass.
     */
    public void postMarqueeStart() {
        mHandler.sendEmptyMessage(MSG_START_MARQUEE);
    }

}
