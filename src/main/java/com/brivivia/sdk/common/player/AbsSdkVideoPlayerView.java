/*
 * Wraps a VideoView in a reusable player that shows a poster until playback, tracks position once
 * a second and restores playback across activity pauses. loadImage stores the media, resolves a
 * proxy path and seeks; startPlayback and pausePlayback flip the paused flag and swap the video
 * for the poster, with the cover and loading views following. The static playingTag lets only the
 * most recently started instance keep playing, since every other instance pauses on its next
 * progress tick. The static voiceState shares the mute choice across instances. Subclasses supply
 * the layout and the start, cover, sound and loading views.
 */
package com.brivivia.sdk.common.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import annotation.ServerRouteMarker;

import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.config.SdkContext;
import app.util.BroadcastHelper;
import app.util.EventBus;
import app.util.ToastUtils;

import com.brivivia.android.ThisApplication;

public abstract class AbsSdkVideoPlayerView extends RelativeLayout implements View.OnClickListener, EventBus.Subscriber {

    public static final int RETRY_TIME = 1;
    /**
     * These info codes are compared against the what argument of the OnInfoListener installed in
     * setPlayerListeners.
     */
    public static final int INFO_MEDIA_DOWNLOADING = 703;
    public static final int INFO_BUFFERING_END = 702;
    public static final int INFO_BUFFERING_START = 701;
    public static final int INFO_VIDEO_RENDERING_START = 3;
    // 正在播放的视频的标记，用于暂停其它正在播放的视频
    public static String playingTag;
    // 声音状态：0，未初始化；1，有声；2，静音（默认）
    public static int voiceState;
    /**
     * Set by LifecycleCallbacks when any activity of the app pauses or resumes, not only the host
     * one; onBusCall reads it.
     */
    public boolean inBackground;
    public String videoPath;
    // 进入后台前是否在播放，true，不在播放状态；false，在播放状态
    public boolean pausedBeforeBackground = true;
    // 当前位置
    public int savedPosition;
    /**
     * Starts true, so the first startPlayback proceeds and a pausePlayback before any start does
     * nothing.
     */
    public boolean paused = true;
    public ImageView soundBtn;
    /**
     * Random per view; startPlayback writes it into the static playingTag to claim playback.
     */
    public String instanceId = UUID.randomUUID().toString();
    public ImageInfo imageInfo;
    public PlayerListener playerListener;
    public PlayerOpListener opListener;
    public MediaPlayer mediaPlayer;
    public boolean autoReplay;
    public Application application;
    public ImageLoader imageLoader;
    public ImageView bigStartBtn;
    public ImageView poster;
    public View clickArea;
    public View layoutCover;
    public VideoView videoView;
    /**
     * One callbacks object per view, registered in onAttachedToWindow and removed in
     * onDetachedFromWindow.
     */
    public LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(this);
    public String sourceUrl;
    public View loadingView;

    public AbsSdkVideoPlayerView(Context context) {
        super(context);
        initViews();
    }

    public AbsSdkVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AbsSdkVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Sends the action as a local broadcast; this class neither sends nor reacts to it anywhere
     * else.
     */
    public static void pauseAllPlaying() {
        BroadcastHelper.sendLocal(new Intent(SDKActions.PAUSE_ALL_PLAYING));
    }

    /**
     * initViews inflates this layout and then looks up coverImage, clickArea, videoView and,
     * through getLoadingView, loadingView in it.
     */
    public int getContentView() {
        return R.layout.sdkVideoPlayerView;
    }

    /**
     * 获取开始按钮
     */
    public abstract ImageView getBigStartBtn();

    /**
     * 获取掩膜层
     */
    public abstract View getLayoutCover();

    /**
     * 获取加载动画
     */
    public View getLoadingView(){
         return findViewById(R.id.loadingView);
    }
    /**
     * 声音按钮
     */
    @ServerRouteMarker
    public abstract ImageView getSoundBtn();

    /**
     * 获取当前播放位置
     */
    public int getCurrPosition() {
        // Refreshed only by the one-second ticker, by pausePlayback and by loadImage, so during
        // playback it can lag the real position by up to a second.
        return savedPosition;
    }

    public boolean getPlayingState() {
        return !paused;
    }

    /**
     * 重试次数，默认只重试一次
     *
     * @return 默认1次
     */
    public int getRetryTimes() {
        return RETRY_TIME;
    }

    /**
     * 初始化控件
     */
    @SuppressLint("WrongConstant")
    public void initViews() {
        // Runs from the constructor; onAttachedToWindow unregisters and registers again, so the
        // view holds a single subscription either way.
        EventBus.registerOnMain(this, "BUS_TARGET_NETWORK_CONNECTED_RESUME");
        imageLoader = new ImageLoader();
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(getContentView(), this);

        // These hooks run inside the superclass constructor, before subclass field initializers,
        // so they should only look up views from the just-inflated layout.
        bigStartBtn = getBigStartBtn();
        soundBtn = getSoundBtn();
        poster = findViewById(R.id.coverImage);
        clickArea = findViewById(R.id.clickArea);

        layoutCover = getLayoutCover();
        videoView = findViewById(R.id.videoView);
        loadingView = getLoadingView();
        if (bigStartBtn != null) {
            bigStartBtn.setOnClickListener(this);
        }
        // soundBtn, videoView, clickArea and poster are dereferenced without checks and must
        // exist; only bigStartBtn and layoutCover may be null.
        soundBtn.setOnClickListener(this);
        videoView.setOnClickListener(this);
        clickArea.setOnClickListener(this);
        // voiceState is static, so only the first view falls back to muted; later views inherit
        // the last choice made by any view.
        if (voiceState == 0) {
            voiceState = 2;
        }
        soundBtn.setSelected(voiceState == 1);
        // mediaPlayer is still null here, so this only records the state and broadcasts; the
        // volume reaches the player in onPrepared.
        setVoiceVolume(soundBtn.isSelected());
        setPlayerListeners();
    }

    /**
     * Applies the volume if a player is known, records the choice in the shared voiceState, then
     * broadcasts AUDIO_HAS_CHANGE.
     */
    private void setVoiceVolume(boolean isVoice) {
        try {
            if (mediaPlayer != null) {
                if (isVoice) {
                    mediaPlayer.setVolume(1.0F, 1.0F);
                } else {
                    mediaPlayer.setVolume(0.0F, 0.0F);
                }
            }
            voiceState = isVoice ? 1 : 2;
            BroadcastHelper.sendLocal(new Intent(SDKActions.AUDIO_HAS_CHANGE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入后台，记录状态，播放暂停
     */
    public final void pauseForBackground() {
        // Example: a playing view has paused false, so pausedBeforeBackground becomes false and
        // resumeFromBackground restarts it; a view already paused stays paused on return.
        pausedBeforeBackground = paused;
        pausePlayback();
    }

    /**
     * 切换到前台
     */
    public final void resumeFromBackground() {
        if (!pausedBeforeBackground) {
            startPlayback();
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // The paused flag makes repeated calls harmless and keeps onPause from firing twice.
        if (paused) {
            return;
        }
        paused = true;
        // Captured before pause so startPlayback can seek back to this position.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
        videoView.setVisibility(View.GONE);
        loadingView.setVisibility(GONE);
        poster.setVisibility(View.VISIBLE);
        if (layoutCover != null) {
            layoutCover.setVisibility(View.VISIBLE);
        }
        if (playerListener != null) {
            playerListener.onPause();
        }
    }


    @Override
    public void onAttachedToWindow() {
        if (application == null) {
            // Resolved once and kept, so onDetachedFromWindow can unregister from the same
            // Application.
            application = (Application) SdkContext.getAppContext().getApplicationContext();
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        EventBus.unregisterSubscriber(this);
        EventBus.registerOnMain(this, "BUS_TARGET_NETWORK_CONNECTED_RESUME");
        super.onAttachedToWindow();
        if (soundBtn != null) {
            soundBtn.setSelected(voiceState == 1);
        }
    }

    @Override
    public void onBusCall(String name, Object... args) {
        if ("BUS_TARGET_NETWORK_CONNECTED_RESUME".equals(name)) {
            // Only the most recently started view resumes, and only while in the foreground.
            // startPlayback returns early when already playing or when there is no media source.
            if (TextUtils.equals(playingTag, instanceId) && !inBackground) {
                startPlayback();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The sound button toggles its own selected state, which then drives the volume and the
        // value reported to opListener.
        if (view == soundBtn) {
            soundBtn.setSelected(!soundBtn.isSelected());
            setVoiceVolume(soundBtn.isSelected());
            if (opListener != null) {
                opListener.onSoundClick(soundBtn.isSelected());
            }
        } else if (view == videoView || view == clickArea) {
            // Clicks on the video surface are forwarded only when media is set.
            if (imageInfo != null && !TextUtils.isEmpty(imageInfo.getMediaSource())) {
                if (opListener != null) {
                    opListener.onVideoClick();
                }
            }
        } else if (view == bigStartBtn) {
            if (opListener != null) {
                opListener.onPlayClick(true);
            }
            // Resetting to 0 makes startPlayback seek to the beginning instead of the last saved
            // position.
            savedPosition = 0;
            startPlayback();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        EventBus.unregisterSubscriber(this);
        super.onDetachedFromWindow();
    }


    /**
     * When playing, marking paused lets startPlayback pass its guard and seek to savedPosition and
     * start again, without the pausePlayback view changes.
     */
    public void resetPausedState() {
        if (!paused) {
            paused = true;
            startPlayback();
        }
    }

    public final void scheduleProgress() {
        // Removing before posting keeps a single pending tick even when both onPrepared and the
        // ticker call this.
        videoView.removeCallbacks(progressTicker);
        videoView.postDelayed(progressTicker, 1000);
        // Another view owns playingTag after its startPlayback, so this one pauses at its next
        // tick.
        if (!TextUtils.equals(playingTag, instanceId)) {
            pausePlayback();
        }
    }

    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            // Once paused the chain stops, because the reschedule at the end is skipped.
            if (!paused) {
                int position = videoView.getCurrentPosition();
                // Example: savedPosition 4000 and current 5000 means frames advanced, so the
                // spinner is hidden; an unchanged 4000 keeps it.
                if (position > savedPosition) {
                    loadingView.setVisibility(View.GONE);
                }
                savedPosition = position;
                if (playerListener != null) {
                    playerListener.onProgress(savedPosition, videoView.getDuration());
                }
                scheduleProgress();
            }
        }
    };

    public void setImageInfo(ImageInfo imageInfo) {
        loadImage(imageInfo, 0, false);
    }

    public void loadImage(ImageInfo imageInfo, int position, boolean isAutoPlay) {
        // A null info only shows a toast; the current media and views stay as they were.
        if (imageInfo == null) {
            ToastUtils.showShortToast("imageInfo不能为null");
            return;
        }
        // The same source while already playing is ignored, so repeated binds do not restart the
        // video.
        if (this.imageInfo != null && TextUtils.equals(imageInfo.getMediaSource(), this.imageInfo.getMediaSource()) && videoView.isPlaying()) {
            return;
        }
        this.imageInfo = imageInfo;
        // Posted so getWidth and getHeight reflect layout; a wider view takes getMediaThumbH,
        // otherwise getMediaThumbL, and an empty URL leaves the poster untouched.
        poster.post(new Runnable() {
            @Override
            public void run() {
                String thumb;
                if (getWidth() > getHeight()) {
                    thumb = AbsSdkVideoPlayerView.this.imageInfo.getMediaThumbH();
                } else {
                    thumb = AbsSdkVideoPlayerView.this.imageInfo.getMediaThumbL();
                }
                if (TextUtils.isEmpty(thumb)) {
                    return;
                }
                imageLoader.display(poster, R.drawable.videoPlaceholder, R.drawable.videoPlaceholder, thumb);
            }
        });
        if (!TextUtils.isEmpty(imageInfo.getMediaSource())) {
            soundBtn.setVisibility(View.VISIBLE);
            if (bigStartBtn != null) {
                bigStartBtn.setVisibility(View.VISIBLE);
            }
            if (layoutCover != null) {
                layoutCover.setVisibility(View.VISIBLE);
            }
            // The source is played through the cache's proxy URL rather than directly.
            videoPath = ThisApplication.getCache(getContext()).getProxyUrl(imageInfo.getMediaSource());
            // Pausing first saves the old position and brings back the poster before the new path
            // and position replace it.
            pausePlayback();
            videoView.seekTo(position);
            // startPlayback seeks to savedPosition, so this makes a later start begin at the
            // requested position.
            savedPosition = position;
            videoView.setVideoPath(videoPath);
            if (isAutoPlay) {
                startPlayback();
            }
        } else {
            // Without a media source the controls and cover are hidden, and startPlayback would
            // only pause.
            soundBtn.setVisibility(View.GONE);
            if (bigStartBtn != null) {
                bigStartBtn.setVisibility(View.GONE);
            }
            if (layoutCover != null) {
                layoutCover.setVisibility(View.GONE);
            }
        }
    }


    public final void setPlayerListeners() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts the progress ticker, which also pauses this view if another view has
                // claimed playingTag.
                scheduleProgress();
                mediaPlayer = mp;
                // The player is available only from this point, so the stored mute choice is
                // applied now.
                setVoiceVolume(soundBtn.isSelected());
                if (playerListener != null) {
                    playerListener.onPrepared2();
                }
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With autoReplay the VideoView restarts directly and paused stays false;
                // otherwise the view returns to the poster.
                if (autoReplay) {
                    videoView.start();
                } else {
                    pausePlayback();
                }
                if (playerListener != null) {
                    playerListener.onCompletion();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                pausePlayback();
                if (playerListener != null) {
                    playerListener.onError2(what,extra);
                }
                // Returning true reports the error as handled, so MediaPlayer does not also call
                // the completion listener.
                return true;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case INFO_BUFFERING_START:
                    case INFO_MEDIA_DOWNLOADING:
                        // The spinner appears for buffering only while playback is wanted, not for
                        // a paused view.
                        if (!paused) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case INFO_VIDEO_RENDERING_START:
                    case INFO_BUFFERING_END:
                        loadingView.setVisibility(View.GONE);
                        return false;
                    // Any info code not listed above is ignored.
                    default:
                        return false;
                }
                return false;
            }
        });
    }

    public void startPlayback() {
        // Without a source the call degrades to pausePlayback; with one, a view already playing
        // returns at once.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.getMediaSource())) {
            pausePlayback();
        } else {
            if (!paused) {
                return;
            }
            paused = false;
            videoView.setVisibility(VISIBLE);
            // Claiming the tag makes every other instance pause on its next progress tick.
            playingTag = instanceId;
            poster.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            // Seeks before starting so playback continues from savedPosition, or from 0 after the
            // start button.
            videoView.seekTo(savedPosition);
            startPlayer();
            if (layoutCover != null) {
                layoutCover.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts the VideoView and tells playerListener, without touching paused or the views.
     */
    public final void startPlayer() {
        videoView.start();
        if (playerListener != null) {
            playerListener.onStart();
        }
    }

    /**
     * 设置播放回调监听
     */
    public void setOnPlayerLintener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setOnPlayerViewOpListener(PlayerOpListener opListener) {
        this.opListener = opListener;
    }

    public void setAutoReplay(boolean autoReplay) {
        this.autoReplay = autoReplay;
    }

    /**
     * 播放回调监听
     */
    public interface PlayerListener {
        void onError2(int what,int extra);

        void onPrepared2();

        void onProgress(int position, int duration);

        void onCompletion();

        void onPause();

        void onStart();
    }

    /**
     * 播放回调操作监听
     */
    public interface PlayerOpListener {
        /**
         * 点击声音回调
         *
         * @param isOpen true，声音打开；false，声音关闭
         */
        void onSoundClick(boolean isOpen);

        /**
         * 开始和暂停回调
         *
         * @param isStart true，播放；false，暂停
         */
        void onPlayClick(boolean isStart);

        /**
         * 点击视频
         */
        void onVideoClick();
    }

    /**
     * Holds the view weakly, so registering with the Application does not keep a detached view
     * alive.
     */
    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public final WeakReference<AbsSdkVideoPlayerView> viewRef;

        public LifecycleCallbacks(AbsSdkVideoPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            final AbsSdkVideoPlayerView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.inBackground = false;
            // inBackground is updated for any activity, but playback resumes only when the host
            // activity returns.
            if (view.getContext() == activity) {
                view.resumeFromBackground();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            final AbsSdkVideoPlayerView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.inBackground = true;
            // Only the activity the view was created with pauses its playback.
            if (view.getContext() == activity) {
                view.pauseForBackground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            final AbsSdkVideoPlayerView view = viewRef.get();
        }
    }
}
