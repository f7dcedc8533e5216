/*
 * Wraps a VideoView in a player widget with a cover image, play/pause, 5-second rewind, 15-second
 * forward, seek bar, mute and full-screen controls, plus a danmu overlay handled by
 * DanmuController. loadVideo resolves the media source through the app cache proxy and may call
 * play(). While playing, progressUpdater reposts itself every second to refresh the seek bar and
 * times, and pause() stores the position that the next play() seeks back to. The static audioState
 * and playingId are shared by every instance: the last view to call play() claims playingId, and
 * any other playing view pauses on its next progress tick. Local broadcasts keep mute buttons in
 * sync and return position and play state from full-screen playback, while pause/resume is driven
 * by a BaseLifeCycleFragment if one is set, otherwise by the host activity's lifecycle callbacks.
 */
package com.brivivia.android.ui.widget.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.ThisApplication;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.ui.widget.danmuku.DanMuView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.entity.DanmuConfig;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

import player.VideoPlayerController;

public class VideoPlayerView extends RelativeLayout implements View.OnClickListener, BaseLifeCycleFragment.VisibilityListener {

    /**
     * Shared by all player instances, so muting one player sets the stored state for every player;
     * initView turns 0 into 2, so players start muted until the user turns sound on.
     */
    private static int audioState = 0;

    //1.  audioState=0 未设置，进入页面后判断设置 ；
    //2.  audioState=1 有声  ；
    //3.  audioState=2 无声
    private static String playingId = null; //当前播放播放的viewId
    protected NoFocusVideoView videoView;
    protected DanMuView danmuView;
    protected AlphaImageView danmuButton;
    private ImageView operateButton;
    private ImageView fastForwardButton;
    private ImageView fastRewindButton;
    private ImageView soundButton;
    private ImageView coverIcon;
    private ImageView bigStartButton;
    protected View videoLayout;
    private LinearLayout controllerLayout;
    private LinearLayout bottomLayout;
    private ImageView scaleButton;
    private ProgressBar progressBar;
    private SeekBar seekBar;
    private TextView currTimeText;
    private TextView allTimeText;
    private View coverLayout;
    private BaseLifeCycleFragment lifeCycleFragment;

    protected String videoPath;

    protected DanmuController danmuController;
    protected String comeFromId;

    protected MediaPlayer mediaPlayer;
    private Application application;
    private BaseBroadcastReceiver receiver;

    //是否是结束后重新开始
    protected boolean autoReplay;

    protected ImageInfo imageInfo;

    /**
     * Random per-instance id; play() copies it into the static playingId, and scheduleProgress
     * compares the two to detect that another player has started.
     */
    private String viewId = UUID.randomUUID().toString();

    //暂停标志
    private boolean paused = true;

    /**
     * Holds the opposite of what its name suggests: true means do not resume. pauseOnHidden sets
     * it to whether the player was already paused, and resumeIfAllowed plays only when it is
     * false, so only a player that was running when hidden restarts.
     */
    private boolean resumeWanted = true;

    private boolean fullScreen = false;

    //当前播放位置
    public int position;

    //是否是游戏详情
    public boolean inGameDetail;

    /**
     * Registered on the Application each time the view is attached and unregistered on detach; it
     * reaches this view only through a weak reference.
     */
    private ActivityLifecycleListener lifecycleCallbacks = new ActivityLifecycleListener(this);

    protected VideoPlayerController rotator;

    private PlayerListener playerListener;

    private PlayerOpListener opListener;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayerView(Context context) {
        super(context);
        initView();
    }

    /**
     * The shared audioState and the AUDIO_HAS_CHANGE broadcast are updated even before a
     * MediaPlayer exists; onPrepared calls this again so the volume is applied once the player is
     * ready.
     */
    private void setVoiceVolume(boolean isOpen) {
        try {
            if (mediaPlayer != null) {
                if (isOpen) {
                    mediaPlayer.setVolume(1f, 1f);
                } else {
                    mediaPlayer.setVolume(0, 0);
                }
            }
            audioState = isOpen ? 1 : 2;
            BroadcastHelper.sendLocal(new Intent(Actions.AUDIO_HAS_CHANGE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCover() {
        String coverImageUrl;
        // Landscape-shaped views (wider than tall) take the H thumbnail, others the L one;
        // loadVideo posts this call so the view has been measured and its width and height are not
        // still zero.
        if (getWidth() > getHeight()) {
            coverImageUrl = imageInfo.getMediaThumbH();
        } else {
            coverImageUrl = imageInfo.getMediaThumbL();
        }

        if (TextUtils.isEmpty(coverImageUrl)) {
            return;
        }
        //显示封面
        Glide.with(BaseApplication.getAppContext())
                .load(coverImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(coverIcon);

    }

    /**
     * Called when the fragment becomes visible or the host activity resumes; plays only if the
     * view was playing when it was last hidden, or if a full-screen return reported playing.
     */
    private void resumeIfAllowed() {
        if (!resumeWanted) {
            play();
        }
    }

    /**
     * No-op when already paused, so the position saved from the first pause is not overwritten;
     * the video view is hidden and the cover shown in its place.
     */
    public void pause() {
        if (paused) {
            return;
        }
        paused = true;
        position = videoView.getCurrentPosition();
        videoView.pause();
        videoView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        operateButton.setSelected(false);
        coverIcon.setVisibility(VISIBLE);
        coverLayout.setVisibility(VISIBLE);
    }

    /**
     * Only acts while playing: forcing paused to true lets play() pass its guard and restart from
     * the last stored position, which progressUpdater refreshes every second.
     */
    public void replay() {
        if (paused) return;
        paused = true;
        play();
    }

    /**
     * Reposts the tick after removing any pending one, so at most one progress update is queued.
     * If another instance has since called play(), playingId no longer matches and this view
     * pauses; the tick just posted then returns early because paused is true.
     */
    private void scheduleProgress() {
        videoView.removeCallbacks(progressUpdater);
        videoView.postDelayed(progressUpdater, 1000);
        if (!TextUtils.equals(playingId, viewId)) {
            pause();
        }
    }

    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (paused) return;
            int currPosition = videoView.getCurrentPosition();
            // The spinner is hidden only once the position has actually advanced since the last
            // tick, so buffering at a fixed position keeps it visible.
            if (currPosition > position) {
                progressBar.setVisibility(GONE);
            }
            position = currPosition;
            updateProgress();
            scheduleProgress();
        }
    };

    //隐藏ControlBar
    private Runnable hideControllerTask = new Runnable() {
        @Override
        public void run() {
            if (controllerLayout.getVisibility() == VISIBLE) {
                controllerLayout.setVisibility(GONE);
            }
        }
    };

    /**
     * Every attached player receives this broadcast through its own receiver and calls pause().
     */
    public static void pauseAllPlaying() {
        BroadcastHelper.sendLocal(new Intent(Actions.PAUSE_ALL_PLAYING));
    }

    /**
     * A null imageInfo only shows a toast. If the same media source is already playing, the call
     * is ignored so playback is not restarted.
     */
    public void loadVideo(ImageInfo imageInfo, int position, boolean autoPlay) {
        if (imageInfo == null) {
            ToastUtils.showShortToast("imageInfo不能为null");
            return;
        }
        //已经在播放以及播放地址相同  则不重新加载
        if (this.imageInfo != null && TextUtils.equals(imageInfo.getMediaSource(), this.imageInfo.getMediaSource())) {
            if (videoView.isPlaying()) {
                return;
            }
        }
        this.imageInfo = imageInfo;
        coverIcon.post(() -> loadCover());
        if (!TextUtils.isEmpty(imageInfo.getMediaSource())) {
            soundButton.setVisibility(VISIBLE);
            bigStartButton.setVisibility(VISIBLE);
            coverLayout.setVisibility(VISIBLE);

            // Playback uses the cache's proxy URL for the media source, not the raw source itself.
            videoPath = ThisApplication.getCache(getContext()).getProxyUrl(imageInfo.getMediaSource());
            // Pausing first makes play() below pass its paused guard and hides the video view
            // until playback starts.
            pause();
            videoView.seekTo(position);
            this.position = position;
            videoView.setVideoPath(videoPath);
            if (autoPlay) {
                play();
            }
        } else {
            soundButton.setVisibility(GONE);
            bigStartButton.setVisibility(GONE);
            coverLayout.setVisibility(GONE);
        }
    }

    /**
     * The seek bar maps position linearly onto its max, for example max 100, position 30000 ms and
     * duration 120000 ms gives 100 * 30000 / 120000 = 25. Before preparation the duration is not
     * positive, so the bar is left unchanged and the total time shows 00:00.
     */
    private void updateProgress() {
        if (videoView != null) {
            int max = seekBar.getMax();
            int duration = videoView.getDuration();
            if (duration > 0) {
                seekBar.setProgress(max * position / duration);
            }
            currTimeText.setText(formatTime(position));
            allTimeText.setText(formatTime(duration));
        }
    }


    private void setupMediaListeners() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Keeps the prepared player so setVoiceVolume can change its volume later.
                VideoPlayerView.this.mediaPlayer = mediaPlayer;
                // The sound button's selected state mirrors the shared audioState, so a newly
                // prepared video follows the current mute setting.
                setVoiceVolume(soundButton.isSelected());
                updateProgress();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // 循环播放
                if (autoReplay) {
                    // With autoReplay the video restarts from the beginning without going through
                    // play(), so paused stays false and the progress ticks continue.
                    videoView.start();
                } else { //停止
                    pause();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                // Returning true marks the error as handled by this listener; the view falls back
                // to its paused state with the cover shown.
                pause();
                return true;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int type, int extra) {
                switch (type) {
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        progressBar.setVisibility(GONE);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    case 703: // MEDIA_INFO_NETWORK_BANDWIDTH（隐藏常量）
                        // The buffering spinner is shown only while playing, so buffering events
                        // on a paused player do not bring it back.
                        if (!paused) {
                            progressBar.setVisibility(VISIBLE);
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        progressBar.setVisibility(GONE);
                        break;
                    default:
                        break;
                }
                // Returning false leaves info events unconsumed by this listener.
                return false;
            }
        });
    }

    public void play() {
        // A missing source forces the paused state instead of starting playback.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.getMediaSource())) {
            pause();
            return;
        }
        if (!paused) {
            return;
        }
        paused = false;
        videoView.setVisibility(VISIBLE);
        // Claims the shared playingId, so any other instance that is playing pauses on its next
        // progress tick.
        playingId = viewId;
        coverIcon.setVisibility(GONE);
        // The spinner stays up until rendering starts or the first tick shows the position
        // advancing.
        progressBar.setVisibility(VISIBLE);
        // Seeks to the stored position before start, so playback resumes where pause(), a seek, or
        // a full-screen return left it.
        videoView.seekTo(position);
        videoView.start();
        operateButton.setSelected(true);
        updateProgress();
        scheduleProgress();
        coverLayout.setVisibility(GONE);
    }


    @Override
    protected void onAttachedToWindow() {
        // Lifecycle callbacks are registered on every attach and removed in onDetachedFromWindow,
        // so a view that is detached and reattached does not stay registered twice.
        if (application == null) {
            application = (Application) BaseApplication.getAppContext();
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onAttachedToWindow();
        //注册接收消息
        if (receiver == null) {
            receiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    if (TextUtils.equals(Actions.AUDIO_HAS_CHANGE, intent.getAction())) {
                        if (soundButton != null) {
                            // Every player updates its button from the shared audioState, so a
                            // mute change made in one player is shown in all of them.
                            soundButton.setSelected(audioState == 1);
                        }
                        return;
                    }
                    if (TextUtils.equals(Actions.QUIT_FULL_PLAY, intent.getAction())) {
                        // Only the player whose comeFromId matches the one in the broadcast takes
                        // the position and play state; the stored values are applied when this
                        // view next resumes.
                        if (TextUtils.equals(intent.getStringExtra("INTENT_KEY_COME_FROM_ID"), comeFromId)) {
                            position = intent.getIntExtra("INTENT_KEY_CURR_PLAY_POSITION", 0);
                            // If full-screen playback was running, resumeWanted becomes false, so
                            // the next resumeIfAllowed starts playback again.
                            resumeWanted = !intent.getBooleanExtra("INTENT_KEY_CURR_PLAY_STATE", false);
                        }
                        return;
                    }
                    if (TextUtils.equals(Actions.PAUSE_ALL_PLAYING, intent.getAction())) {
                        if (videoView != null) {
                            pause();
                        }
                    }
                }
            };
            final IntentFilter filter = new IntentFilter();
            filter.addAction(Actions.AUDIO_HAS_CHANGE);
            filter.addAction(Actions.QUIT_FULL_PLAY);
            filter.addAction(Actions.PAUSE_ALL_PLAYING);
            BroadcastHelper.registerLocal(receiver, filter);
        }
        if (soundButton != null) {
            // Resyncs the button on attach, because the shared state may have changed while this
            // view had no receiver registered.
            soundButton.setSelected(audioState == 1);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layout_video:
            case R.id.video_view:
            case R.id.view_danmu_inner:
                // Taps do nothing without a media source. Otherwise they toggle the controller,
                // and opening it starts the 5-second auto-hide.
                if (imageInfo == null || TextUtils.isEmpty(imageInfo.getMediaSource())) {
                    return;
                }
                if (controllerLayout.getVisibility() == VISIBLE) {
                    controllerLayout.setVisibility(GONE);
                } else {
                    controllerLayout.setVisibility(VISIBLE);
                    scheduleHideController();
                }
                if (opListener != null) {
                    opListener.onControllerToggle();
                }
                break;

            case R.id.layout_controller:
                controllerLayout.setVisibility(GONE);
                if (opListener != null) {
                    opListener.onControllerToggle();
                }
                break;

            case R.id.iv_operate:
                if (opListener != null) {
                    // The listener gets the button's selected state from before the toggle, so
                    // true here means the user is pausing.
                    opListener.onPlayStateChanged(operateButton.isSelected());
                }
                if (operateButton.isSelected()) {
                    pause();
                } else {
                    if (playerListener != null) {
                        playerListener.onStart();
                    }
                    play();
                }
                scheduleHideController();
                break;

            case R.id.iv_fast_rewind:
                int currPosition1 = videoView.getCurrentPosition();
                // Rewinds 5 seconds, clamped at 0: from 12000 ms it goes to 7000 ms, from 3000 ms
                // to 0.
                position = (currPosition1 > 1000 * 5) ? (currPosition1 - 1000 * 5) : 0;
                videoView.seekTo(position);
                updateProgress();
                scheduleHideController();
                break;

            case R.id.iv_fast_forward:
                int currPosition2 = videoView.getCurrentPosition();
                int duration = videoView.getDuration();
                // Forwards 15 seconds, clamped at the duration: at 100000 ms of a 110000 ms video
                // it goes to 110000 ms, not 115000 ms.
                position = (currPosition2 + 1000 * 15) > duration ? duration : (currPosition2 + 1000 * 15);
                videoView.seekTo(position);
                updateProgress();
                scheduleHideController();
                break;

            case R.id.iv_big_start:
                // Routes through the iv_operate case, so the play/pause toggle, the onStart
                // callback and controller auto-hide all happen before the extra
                // onPlayStateChanged(true).
                operateButton.performClick();
                if (opListener != null) {
                    opListener.onPlayStateChanged(true);
                }
                break;

            case R.id.iv_scale:
                // setScreenState flips the flag before the listener is called, so the listener
                // gets the new full-screen state.
                setScreenState(!fullScreen);
                if (opListener != null) {
                    opListener.onScreenStateChanged(fullScreen);
                }
                break;

            case R.id.iv_sound:
                // The toggled button state decides the volume and is broadcast to the other
                // players through setVoiceVolume.
                soundButton.setSelected(!soundButton.isSelected());
                setVoiceVolume(soundButton.isSelected());
                scheduleHideController();
                if (opListener != null) {
                    opListener.onSoundChanged(soundButton.isSelected());
                }
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Undoes the registrations made on attach and drops the fragment visibility listener, so
        // the detached view no longer receives app or fragment events.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDetachedFromWindow();
        if (receiver != null) {
            BroadcastHelper.unregisterLocal(receiver);
            receiver = null;
        }
        if (lifeCycleFragment != null) {
            lifeCycleFragment.removeVisibilityListener(this);
            lifeCycleFragment = null;
        }
    }

    @Override
    public void onVisible(boolean needAnim, boolean isTransparent) {
        resumeIfAllowed();
    }

    @Override
    public void onHidden() {
        pauseOnHidden();
    }

    /**
     * 时间格式化
     *
     * @return 返回的格式为如 01:26
     */
    private String formatTime(int time) {
        // Partial seconds round up: 1500 ms gives 2 seconds and "00:02", 86000 ms gives "01:26".
        // Minutes are not limited to 60, so 3725000 ms gives "62:05", and zero or negative times
        // give "00:00".
        int second;
        if (time % 1000 > 0)
            second = time / 1000 + 1;
        else
            second = time / 1000;
        if (second <= 0)
            return "00:00";
        else {
            int miniteInt = second / 60;
            int secondInt = second % 60;
            String minuteStr = (miniteInt < 10 ? "0" : "") + miniteInt;
            String secondStr = (secondInt < 10 ? "0" : "") + secondInt;
            return minuteStr + ":" + secondStr;
        }
    }

    public void addDanmu(String content) {
        danmuController.addDanmu(content);
    }

    public void setDanmuConfig(DanmuConfig config, String content) {
        danmuController.setDanmuConfig(config, content);
    }

    //是否在游戏详情页
    public boolean isInGameDetail() {
        return inGameDetail;
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        // initView runs from the constructors, so a subclass overriding getContentView must not
        // depend on its own fields, which are not yet initialized at that point.
        rotator = new VideoPlayerController(this);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(getContentView(), this);
        danmuButton = findViewById(R.id.btn_danmu_inner);
        danmuView = findViewById(R.id.view_danmu_inner);

        bottomLayout = findViewById(R.id.layout_bottom);
        operateButton = findViewById(R.id.iv_operate);
        bigStartButton = findViewById(R.id.iv_big_start);
        fastForwardButton = findViewById(R.id.iv_fast_forward);
        fastRewindButton = findViewById(R.id.iv_fast_rewind);
        currTimeText = findViewById(R.id.tv_curr_time);
        allTimeText = findViewById(R.id.tv_all_time);
        scaleButton = findViewById(R.id.iv_scale);
        soundButton = findViewById(R.id.iv_sound);
        coverIcon = findViewById(R.id.iv_screen_icon);
        videoLayout = findViewById(R.id.layout_video);
        controllerLayout = findViewById(R.id.layout_controller);
        coverLayout = findViewById(R.id.layout_cover);
        seekBar = findViewById(R.id.seekBar);
        videoView = findViewById(R.id.video_view);
        progressBar = findViewById(R.id.progressBar);

        danmuView.setOnClickListener(this);
        fastForwardButton.setOnClickListener(this);
        fastRewindButton.setOnClickListener(this);
        operateButton.setOnClickListener(this);
        bigStartButton.setOnClickListener(this);
        scaleButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        controllerLayout.setOnClickListener(this);

        controllerLayout.setVisibility(GONE);
        // First player created in the process fixes the shared default to muted; later players
        // keep whatever the user last chose.
        if (audioState == 0) {
            audioState = 2;
        }
        soundButton.setSelected(audioState == 1);
        // mediaPlayer is still null here, so this only stores audioState and broadcasts the
        // change.
        setVoiceVolume(soundButton.isSelected());

        scaleButton.setSelected(fullScreen);

        danmuController = new DanmuController(danmuButton, danmuView);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic updates from updateProgress are ignored; only user drags seek.
                if (!fromUser) {
                    return;
                }
                if (videoView != null) {
                    // Inverse of updateProgress: progress 50 of max 100 on a 120000 ms video gives
                    // position 60000 ms.
                    position = progress * videoView.getDuration() / seekBar.getMax();
                    videoView.seekTo(position);
                    updateProgress();
                    scheduleHideController();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        setupMediaListeners();
    }

    /**
     * Cancels any pending hide first, so each interaction restarts the full 5-second countdown.
     */
    private void scheduleHideController() {
        controllerLayout.removeCallbacks(hideControllerTask);
        controllerLayout.postDelayed(hideControllerTask, 5 * 1000);
    }

    private void pauseOnHidden() {
        // Records whether playback was already paused before pausing, so resumeIfAllowed restarts
        // only a player that had been running.
        resumeWanted = paused;
        pause();
    }

    public void setInGameDetail(boolean inDetail) {
        this.inGameDetail = inDetail;
    }

    // =========================对外开放的接口==============================

    public int getContentView() {
        // Layout inflated in initView; it must contain every view id looked up there, because
        // findViewById results are used without null checks.
        return R.layout.app_view_video_player;
    }

    public void setScaleVisibility(boolean visibility) {
        scaleButton.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setBottomLayoutVisibility(boolean visibility) {
        bottomLayout.setVisibility(visibility ? VISIBLE : GONE);
    }

    public boolean getPlayingState() {
        return !paused;
    }

    public void setAutoReplay(boolean autoReplay) {
        this.autoReplay = autoReplay;
    }

    /**
     * Only updates the flag and the scale icon; setScreenState also switches the rotator into or
     * out of full screen.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        scaleButton.setSelected(fullScreen);
    }

    public void setImageInfo(ImageInfo imageInfo) {
        // Loads from position 0 without autoplay; the cover is shown until play() is called.
        loadVideo(imageInfo, 0, false);
    }

    public ImageInfo getmImageInfo() {
        return imageInfo;
    }

    /**
     * Returns the last stored position, which updates only on ticks, seeks and pause, so it may
     * lag the live position by up to a second.
     */
    public int getCurrPosition() {
        return position;
    }

    public void setScreenState(boolean fullScreen) {
        setFullScreen(fullScreen);
        if (fullScreen) {
            rotator.enterFullScreen();
        } else {
            rotator.exitFullScreen();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public InputFilter[] getDanmuContentFilter() {
        return danmuController.getContentFilters();
    }

    public int getDanmuContentLimit() {
        return danmuController.getContentLimit();
    }

    public boolean isDanmuOpen() {
        return danmuController.isDanmuOpen();
    }

    public void setControllerMarginBottom(int bottomMargin) {
        // Non-positive margins are ignored; the existing layout params object is changed in place.
        if (bottomMargin > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) controllerLayout.getLayoutParams();
            params.bottomMargin = bottomMargin;
        }
    }

    /**
     * Moves the visibility listener from the old fragment to the new one. While a fragment is set,
     * the activity lifecycle callbacks are ignored and the fragment's onVisible and onHidden drive
     * resume and pause.
     */
    public void setCurrBaseLifeCycleFragment(BaseLifeCycleFragment currBaseLifeCycleFragment) {
        if (this.lifeCycleFragment != null) {
            this.lifeCycleFragment.removeVisibilityListener(this);
            this.lifeCycleFragment = null;
        }
        this.lifeCycleFragment = currBaseLifeCycleFragment;
        if (lifeCycleFragment != null) {
            this.lifeCycleFragment.addVisibilityListener(this);
        }
    }

    public void setOnPlayerLintener(PlayerListener playerLintener) {
        this.playerListener = playerLintener;
    }

    public void setOnPlayerViewOpListener(PlayerOpListener listener) {
        this.opListener = listener;
    }

    public void setOnDanmuSendListener(DanmuController.DanmuSendListener danmuSendListener) {
        danmuController.setOnDanmuSendListener(danmuSendListener);
    }

    private static class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

        /**
         * A weak reference, so the callbacks registered on the Application do not keep the view
         * alive.
         */
        private final WeakReference<VideoPlayerView> activityRef;

        ActivityLifecycleListener(VideoPlayerView playerView) {
            this.activityRef = new WeakReference<>(playerView);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            VideoPlayerView view = activityRef.get();
            if (view == null) {
                return;
            }
            // Acts only when no fragment is set and the view's context is this exact activity, so
            // other activities' lifecycle events do not affect the player.
            if (view.lifeCycleFragment == null && view.getContext() == activity) {
                view.resumeIfAllowed();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            VideoPlayerView view = activityRef.get();
            if (view == null) {
                return;
            }
            if (view.lifeCycleFragment == null && view.getContext() == activity) {
                // Stores whether it was playing, so the matching onActivityResumed can resume it.
                view.pauseOnHidden();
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
            VideoPlayerView view = activityRef.get();
            if (view == null) {
                return;
            }
            // Releases danmu resources when the host activity is destroyed, under the same
            // no-fragment and same-activity condition.
            if (view.lifeCycleFragment == null && view.getContext() == activity) {
                DanmuController controller = view.danmuController;
                if (controller != null) {
                    controller.release();
                }
            }
        }
    }

    public interface PlayerOpListener {
        /**
         * Fired from the play/pause button with its state from before the toggle, and with true
         * after a big-start tap.
         */
        void onPlayStateChanged(boolean isPlaying);

        void onScreenStateChanged(boolean fullScreen);

        void onSoundChanged(boolean isOpen);

        void onControllerToggle();
    }

    public interface PlayerListener {
        //开始播放
        void onStart();
    }
}
