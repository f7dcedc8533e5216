/*
 * Drives the top banner, in which each ImageInfo with a non-empty media source becomes a video row
 * and any other becomes an image row. Video rows are sized to the screen width divided by 1.778,
 * and image rows to a fixed 283dp height. The last bound video view is kept in currentVideoView.
 * onPageSwitched copies its position and playing flag into one of two slots and then pauses all
 * players. A payload bind with tab index 1 restores those slots, and tab index 2 animates image
 * rows from video height to image height. The animation can also resize the host fragment's outer
 * list, which needs setHostFragment, and autoplay needs a non-null recyclerView and network
 * permission.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppGameDetailAdvertisingItemBinding;
import com.brivivia.android.databinding.AppGameDetailAdvertisingVedioItemBinding;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui2.gamedetail.GameDetailActivity;
import com.brivivia.android.ui2.gamedetail.GameDetailFragment;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailTabState;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import activity.ActivityStack;
import app.common.AppUtils;
import app.common.NetworkHelper;

import java.util.List;

public class GameTopBannerAdapter extends BaseRecyclerAdapter<ImageInfo, RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static int videoType = 1;
    public static int imageType = 2;


    /**
     * Read once, when the class loads, from the real screen size; later size changes are not
     * picked up here.
     */
    public static final int screenWidth = DeviceInfoUtils.getRealScreenSize()[0];

    /**
     * For example, a width of 1080 with 24dp = 72px gives (1080 - 72) / 1.778 ≈ 566.9, truncated
     * to 566.
     */
    public static final int videoHeight = (int) ((screenWidth - DeviceInfoUtils.dpToPx(24.0f)) / 1.778);

    /**
     * At a density of 3 this is 849px.
     */
    public static final int imageHeight = DeviceInfoUtils.dpToPx(283.0f);

    public boolean autoPlay;
    public int playingPosition;
    /**
     * Set only by the tab-1 payload bind to the position just restored.
     */
    public int currentVideoPosition = 0;

    public VideoPlayerView.PlayerOpListener playerOpListener = null;
    /**
     * Overwritten by every video bind and by the tab-1 restore; savePlayerState reads from it and
     * needs it non-null.
     */
    public VideoPlayerView currentVideoView;
    public GameDetailFragment hostFragment;

    /**
     * One slot each for pages 0 and 1; -1 means nothing is saved, so the restore falls back to
     * setImageInfo with no start offset.
     */
    public int[] savedPositions = {-1, -1};
    public boolean[] savedPlaying = {false, false};

    public RecyclerView recyclerView;

    public GameTopBannerAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Autoplay needs both a non-null list and NetworkHelper.isNetworkAllowed(); a null
     * recyclerView turns it off regardless of network.
     */
    public final boolean canAutoPlay() {
        if (recyclerView == null) {
            return false;
        }
        return NetworkHelper.isNetworkAllowed();
    }

    /**
     * The position must be 0 or 1 to fit the two slots, and the values come from whichever view is
     * currentVideoView at the time, not from the page with that index.
     */
    public final void savePlayerState(int position) {
        int playerPosition = currentVideoView.getCurrPosition();
        boolean playing = currentVideoView.getPlayingState();
        savedPositions[position] = playerPosition;
        savedPlaying[position] = playing;
    }

    public void setCurrentPlayer(int playerPosition, boolean autoPlay) {
        playingPosition = playerPosition;
        this.autoPlay = autoPlay;
    }

    /**
     * onPageSwitched: does nothing unless item 0 is a video. With two leading videos, 0→1 and 2→1
     * write slot 1 and 1→0 writes slot 0; with only item 0 a video, just 1→0 writes slot 0. In
     * every case the save happens before pauseAllPlaying, so the stored playing flag is the one
     * from before the pause.
     */
    public void onPageSwitched(int fromPage, int currentPage) {
        if (isFirstTwoVideos() || isFirstItemVideo()) {
            if (isFirstTwoVideos()) {
                if (fromPage == 0 && currentPage == 1) {
                    savePlayerState(1);
                } else if (fromPage == 1 && currentPage == 0) {
                    savePlayerState(0);
                } else if (fromPage == 2 && currentPage == 1) {
                    savePlayerState(1);
                }
            } else {
                if (fromPage == 1 && currentPage == 0) {
                    savePlayerState(0);
                }
            }
            VideoPlayerView.pauseAllPlaying();
        }

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Guards against a negative position, which would otherwise reach getItem.
        if (position < 0) {
            return;
        }
        ImageInfo imageInfo = getItem(position);

        if (imageInfo == null) {
            return;
        }
        if (getItemViewType(position) == videoType) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            AppGameDetailAdvertisingVedioItemBinding binding = videoHolder.binding;

            // The video container is forced to the full screen width and videoHeight on every
            // bind, whatever the layout file sets.
            ViewGroup.LayoutParams layoutParams = binding.layoutVideoPlayer.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = videoHeight;

            binding.layoutVideoPlayer.setLayoutParams(layoutParams);

            // The newest bound video becomes currentVideoView, which the next page switch saves
            // from.
            currentVideoView = binding.viewVideo;
            binding.viewVideo.setImageInfo(imageInfo);
            binding.viewVideo.setAutoReplay(true);
            binding.viewVideo.setOnPlayerViewOpListener(playerOpListener);

            // Playback starts only if canAutoPlay allows it; the traffic check is attached after
            // the play call.
            playVideoSafely(binding.viewVideo);
            binding.viewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
            // Hands the player to the top activity only when that activity is a
            // GameDetailActivity; otherwise nothing further happens.
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity != null) {
                if (topActivity instanceof GameDetailActivity) {
                    ((GameDetailActivity) topActivity).bindVideoPlayer(videoHolder.binding.viewVideo);
                }
            }
        } else {
            ViewHolder imageHolder = (ViewHolder) holder;
            AppGameDetailAdvertisingItemBinding binding = imageHolder.binding;


            int videoHeight = GameTopBannerAdapter.videoHeight;
            int imageHeight = GameTopBannerAdapter.imageHeight;
            // Image width is imageHeight × 0.6007067, e.g. 849 → 510.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.shortcutImage.getLayoutParams();
            params.height = imageHeight;
            int w = (int) (imageHeight * 0.6007067f);
            params.width = w;
            binding.shortcutImage.setLayoutParams(params);

            // The spacing uses AppUtils' screen size, not the static screenWidth taken from the
            // real size.
            int screenWidth = AppUtils.getScreenSize()[0];
            // Splits the width left over by two images into quarters, e.g. (1080 - 2 × 510) / 4 =
            // 15, which goes to each side pad.
            int halfOfSpace = (screenWidth - params.width * 2) / 4;

            LinearLayout.LayoutParams leftPaddingLayoutParams = (LinearLayout.LayoutParams) binding.leftPadding.getLayoutParams();
            leftPaddingLayoutParams.width = halfOfSpace;
            binding.leftPadding.setLayoutParams(leftPaddingLayoutParams);

            LinearLayout.LayoutParams rightPaddingLayoutParams = (LinearLayout.LayoutParams) binding.rightPadding.getLayoutParams();
            rightPaddingLayoutParams.width = halfOfSpace;
            binding.rightPadding.setLayoutParams(rightPaddingLayoutParams);

            ViewGroup.LayoutParams photoLayoutLayoutParams = binding.photoLayout.getLayoutParams();

            // If item 0 is not a video, the container takes imageHeight. If it is, positions 0 and
            // 1 match videoHeight, and later positions keep whatever height the container already
            // has.
            if (getItemViewType(0) != videoType) {
                photoLayoutLayoutParams.height = imageHeight;
            } else if (position < 2) {
                photoLayoutLayoutParams.height = videoHeight;
            }
            binding.photoLayout.setLayoutParams(photoLayoutLayoutParams);


            RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(imageInfo.getBigImageUrl()).diskCacheStrategy(DiskCacheStrategy.DATA);
            RequestBuilder<Drawable> apply = requestBuilder.placeholder(R.drawable.ppx_img_default_image);
            apply.into(binding.shortcutImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so the null return is not reached through
        // it.
        if (viewType == videoType) {
            AppGameDetailAdvertisingVedioItemBinding videoItemBinding = AppGameDetailAdvertisingVedioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VideoViewHolder(videoItemBinding);
        } else if (viewType == imageType) {
            AppGameDetailAdvertisingItemBinding imageItemBinding = AppGameDetailAdvertisingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(imageItemBinding);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item or an empty media source both count as an image.
        ImageInfo info = getItem(position);
        if (info == null || TextUtils.isEmpty(info.getMediaSource())) {
            return imageType;
        }
        return videoType;
    }

    public static int getImageHeight() {
        return imageHeight;
    }

    public static int getVideoHeight() {
        return videoHeight;
    }


    /**
     * playVideoSafely: any exception from play() is printed and swallowed so the bind goes on.
     */
    public void playVideoSafely(VideoPlayerView playerView) {
        if (canAutoPlay()) {
            try {
                playerView.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, delegated to the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined, and only when it is a GameDetailTabState; any
            // other payload leaves the row untouched.
            if (payloads.get(0) instanceof GameDetailTabState) {

                final GameDetailTabState gameDetailTabState = (GameDetailTabState) payloads.get(0);

                if (gameDetailTabState.getTabIndex() == 1) {
                    if (!(holder instanceof VideoViewHolder)) {
                        return;
                    }
                    VideoViewHolder videoHolder = (VideoViewHolder) holder;
                    AppGameDetailAdvertisingVedioItemBinding binding = videoHolder.binding;
                    ImageInfo imageInfo = getItem(position);
                    if (imageInfo == null) {
                        return;
                    }

                    // Indexes the two-slot arrays by adapter position, so this restore covers
                    // positions 0 and 1.
                    int startPosition = savedPositions[position];
                    if (startPosition > -1) {
                        boolean startPlaying = savedPlaying[position];
                        binding.viewVideo.loadVideo(imageInfo, startPosition, startPlaying);
                    } else {
                        binding.viewVideo.setImageInfo(imageInfo);
                    }
                    // Play is still attempted after loadVideo, gated by canAutoPlay, and the
                    // restored view becomes currentVideoView.
                    playVideoSafely(binding.viewVideo);
                    currentVideoPosition = position;
                    currentVideoView = binding.viewVideo;
                } else if (gameDetailTabState.getTabIndex() == 2) {
                    ImageInfo imageInfo = getItem(position);
                    if (imageInfo == null) {
                        return;
                    }

                    if (!(holder instanceof ViewHolder)) {
                        return;
                    }
                    ViewHolder imageHolder = (ViewHolder) holder;

                    AppGameDetailAdvertisingItemBinding binding = imageHolder.binding;

                    int videoHeight = GameTopBannerAdapter.videoHeight;
                    int imageHeight = GameTopBannerAdapter.imageHeight;
                    // Animates the image height from videoHeight to imageHeight over 200ms, e.g.
                    // from 566 to 849.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(videoHeight, imageHeight);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.LayoutParams layoutParams = binding.shortcutImage.getLayoutParams();
                            layoutParams.height = (int) animation.getAnimatedValue();
                            binding.shortcutImage.setLayoutParams(layoutParams);

                            // 刷新时同步调整图片容器及外部列表的高度
                            if (gameDetailTabState.getRefreshing()) {
                                ViewGroup.LayoutParams containerLayoutParams = binding.photoLayout.getLayoutParams();
                                containerLayoutParams.height = (int) animation.getAnimatedValue();
                                binding.photoLayout.setLayoutParams(containerLayoutParams);
                                // Without a host fragment, only the image and its container are
                                // resized.
                                if (getHostFragment(GameTopBannerAdapter.this) == null) {
                                    return;
                                }
                                View scrollRecyclerView = getHostFragment(GameTopBannerAdapter.this).getAvoidScrollRecycleView();
                                if (scrollRecyclerView == null) {
                                    return;
                                }
                                ViewGroup.LayoutParams scrollRv = scrollRecyclerView.getLayoutParams();

                                // The outer list is only grown, and only while it is shorter than
                                // imageHeight; an already taller list is left alone.
                                if (scrollRv.height < imageHeight) {
                                    scrollRv.height = (int) animation.getAnimatedValue();

                                    scrollRecyclerView.setLayoutParams(scrollRv);
                                }
                            }
                        }
                    });
                    valueAnimator.setDuration(200);


                    // If not loaded, the final size is set at once with no animation, and the
                    // image is loaded with Glide's default disk cache rather than DATA.
                    if (gameDetailTabState.getLoaded()) {
                        valueAnimator.start();
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.shortcutImage.getLayoutParams();
                        params.height = imageHeight;
                        int w = (int) (imageHeight * 0.6007067f);
                        params.width = w;
                        binding.shortcutImage.setLayoutParams(params);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(imageInfo.getBigImageUrl());
                        RequestBuilder<Drawable> apply = requestBuilder.placeholder(R.drawable.ppx_img_default_image);
                        apply.into(binding.shortcutImage);
                    }

                }
            }
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public AppGameDetailAdvertisingVedioItemBinding binding;

        public VideoViewHolder(AppGameDetailAdvertisingVedioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppGameDetailAdvertisingItemBinding binding;

        public ViewHolder(AppGameDetailAdvertisingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * True only when both items 0 and 1 resolve to the video type.
     */
    public boolean isFirstTwoVideos() {
        return getItemViewType(0) == videoType && getItemViewType(1) == videoType;
    }

    public boolean isFirstItemVideo() {
        return getItemViewType(0) == videoType;
    }

    public void setOnPlayerViewOpListener(VideoPlayerView.PlayerOpListener listener) {
        playerOpListener = listener;
    }

    public void setHostFragment(GameDetailFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    /**
     * Static accessor that the animator's update listener uses to reach the outer adapter's
     * hostFragment.
     */
    public static GameDetailFragment getHostFragment(GameTopBannerAdapter adapter) {
        return adapter.hostFragment;
    }
}
