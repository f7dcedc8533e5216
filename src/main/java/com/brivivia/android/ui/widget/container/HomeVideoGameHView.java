/*
 * Shows a horizontal row of video game cards, each as wide as the screen minus 30 dp, that snaps
 * to card starts and auto-plays a card's video once scrolling settles. createLayoutManager keeps
 * the layout manager in a field, and init attaches the snap helper and a scroll listener: a drag
 * pauses every playing video through VideoPlayerView.pauseAllPlaying, and reaching idle schedules
 * a check 500 ms later. That check plays the video of the first completely visible card when the
 * network is allowed and the player is fully visible on screen, and pauses it otherwise. The
 * fragment handed to setCurrBaseLifeCycleFragment is passed to each player at bind time.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.StartSnapHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.ScrollSpeedLinearLayoutManger;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.NetworkHelper;

public class HomeVideoGameHView extends ItemCollectionView<AppInfo, HomeVideoGameHView.ViewHolder> {
    public LinearLayoutManager layoutManager;
    /**
     * Static, so it is shared by every instance and overwritten by each init; binds read it
     * through getItemWidth.
     */
    public static int itemWidth;
    /**
     * Null until setCurrBaseLifeCycleFragment is called; each bind passes the current value, null
     * included, to the card's player.
     */
    public BaseLifeCycleFragment lifeCycleFragment;

    public HomeVideoGameHView(Context context) {
        super(context);
    }

    public HomeVideoGameHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeVideoGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Kept in the field because autoPlayVisibleVideo asks it for the first completely visible
        // position.
        layoutManager = new ScrollSpeedLinearLayoutManger(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setInitialPrefetchItemCount(3);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, ViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The width is forced on every bind from the shared itemWidth, so all cards get
                // the same width whatever the item layout declares.
                holder.itemView.getLayoutParams().width = HomeVideoGameHView.getItemWidth();
                AppInfo appInfo = getItem(position);
                if (appInfo != null) {

                    // The player is configured only when the app has a media source; otherwise it
                    // is paused and hidden, so a recycled card shows no previous video.
                    if (!TextUtils.isEmpty(appInfo.getMediaSource())) {
                        holder.mViewVideo.setVisibility(View.VISIBLE);
                        // The app's media fields are copied into a fresh ImageInfo for the player
                        // on every bind.
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setMediaSource(appInfo.getMediaSource());
                        imageInfo.setMediaHeight(appInfo.getMediaHeight());
                        imageInfo.setMediaWidth(appInfo.getMediaWidth());
                        imageInfo.setMediaThumbH(appInfo.getMediaThumbLandscape());
                        imageInfo.setMediaThumbL(appInfo.getMediaThumbPortrait());
                        holder.mViewVideo.setCurrBaseLifeCycleFragment(HomeVideoGameHView.getLifeCycleFragment(HomeVideoGameHView.this));
                        holder.mViewVideo.setImageInfo(imageInfo);
                        // Player callbacks are routed to NetworkHelper.checkDailyTrafficNotice.
                        holder.mViewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
                    } else {
                        holder.mViewVideo.pause();
                        holder.mViewVideo.setVisibility(View.GONE);
                    }
                    Glide.with(holder.mIvIcon.getContext())
                            .load(appInfo.getIcon())
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(holder.mIvIcon);
                    holder.mTvGameName.setText(appInfo.getAppName());
                    holder.mTagInfosLayout.setTagInfos(appInfo.getTagList());
                    // Joins getMargeName, two spaces and the size formatted by
                    // AppUtils.formatSizeMb.
                    holder.mTvGameInfo.setText(appInfo.getMargeName() + "  " + AppUtils.formatSizeMb(appInfo.getSize()));
                    holder.mBtnMagic.setTag(appInfo);
                    holder.mBtnMagic.refreshButtonState();
                }
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(HomeVideoGameHView.this.getContext()).inflate(R.layout.app_item_home_video_game, parent, false));
            }
        };
    }

    @Override
    public void init() {
        super.init();
        // Example: if getScreenSize()[0] is 1080 and dpToPx(30) is 90, every card is bound 990 px
        // wide.
        itemWidth = AppUtils.getScreenSize()[0] - AppUtils.dpToPx(30);
        StartSnapHelper mStartSnapHelper = new StartSnapHelper();
        mStartSnapHelper.attachToRecyclerView(this);

        super.init();

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: //停止视频播放
                        VideoPlayerView.pauseAllPlaying();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE: //滚动停止，延迟500开始自动播放
                        // Each idle state posts its own delayed check; earlier pending checks are
                        // not removed, so several can run after quick successive stops.
                        scheduleAutoPlay();
                        break;
                }
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // A zero-width transparent divider between cards.
        return new LinearDivider(RecyclerView.HORIZONTAL, AppUtils.dpToPx(0), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_card)
        public CardView mCardView;
        @BindView(R.id.view_video)
        public VideoPlayerView mViewVideo;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_game_name)
        public MarqueeTextView mTvGameName;
        @BindView(R.id.taginfos_layout)
        public TagInfosLayout mTagInfosLayout;
        @BindView(R.id.tv_game_info)
        public TextView mTvGameInfo;
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onItemClick(int position, AppInfo appInfo) {
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageSource());
    }

    public static int getItemWidth() {
        return itemWidth;
    }

    public static BaseLifeCycleFragment getLifeCycleFragment(HomeVideoGameHView view) {
        return view.lifeCycleFragment;
    }

    /**
     * Sets the fragment used by later binds; cards already bound keep the one they were given
     * until they are bound again.
     */
    public void setCurrBaseLifeCycleFragment(BaseLifeCycleFragment baseLifeCycleFragment) {
        this.lifeCycleFragment = baseLifeCycleFragment;
    }
    public void  autoPlayVisibleVideo(){
        // Returns before any play or pause when the network check fails, leaving every player as
        // it is.
        if (!NetworkHelper.isNetworkAllowed()) return;
        try {
            // Only the first completely visible position is considered; if no holder is found for
            // it, nothing is played or paused.
            ViewHolder viewHolder = (ViewHolder) findViewHolderForAdapterPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
            if (viewHolder != null) {
                if(isFullyVisible(viewHolder.mViewVideo)){
                    viewHolder.mViewVideo.play();
                }else {
                    viewHolder.mViewVideo.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isFullyVisible(View view) {
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible on screen, which
        // makes the result false regardless of height.
        boolean isVisible = view.getGlobalVisibleRect(rect);
        // Only height is compared; horizontal fit comes from choosing the first completely visible
        // position. Example: a 400 px tall player whose visible rect spans 1500 to 1900 gives 400,
        // so it plays; clipped at 1800 it gives 300, so it is paused.
        int viewVisibleHeight = rect.bottom - rect.top;
        int viewHeight = view.getHeight();
        return isVisible && viewVisibleHeight >= viewHeight;
    }

    public void scheduleAutoPlay() {
        // The delayed runnable goes through this view's handler, so the check runs 500 ms after
        // idle against the settled layout.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                autoPlayVisibleVideo();
            }
        },500);
    }
}
