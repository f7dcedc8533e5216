/*
 * Turns the base player into a rewarded ad view with its own layout, no start button or cover, and
 * a sound button and reward controls. It installs an internal player listener and operation
 * listener that log each event and forward it to the listeners set through setAdPlayerListener and
 * setAdListener, reporting ad start to AdNotifier on prepare. A main-thread Handler ticks every
 * second from construction until detach, counting remainPlayTime down. When the count runs out,
 * the reward unlocks once and RewardListener and AdNotifier are told.
 */
package com.brivivia.sdk.common.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.android.R;

import app.log.Logger2;
import app.support.AdNotifier;
import app.util.ToastUtils;

public class AdSdkVideoPlayerView extends AbsSdkVideoPlayerView {
    public static final String TAG = "AdSdkVideoPlayerView";
    public ImageView rewardBtn;
    public TextView rewardTitle;
    public TextView rewardCountdown;
    public Handler handler;
    public Runnable countdownTask;
    /**
     * Seconds left before the reward unlocks; this initializer runs only after the base
     * constructor has already called initViews.
     */
    public long remainPlayTime = 20;
    public PlayerListener adPlayerListener;
    public PlayerOpListener adOpListener;
    public RewardListener rewardListener;
    public boolean showExitDialog; // 是否正在显示退出弹窗
    public boolean rewardUnlocked = false; // 奖励是否已解锁
    /**
     * Passed to AdNotifier when the ad starts and when the reward unlocks.
     */
    public String appId = "";

    public AdSdkVideoPlayerView(Context context) {
        this(context, null);
    }

    public AdSdkVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdSdkVideoPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initViews ran while remainPlayTime was still 0 and wrote "0秒"; this call rewrites the
        // label with the initialized 20.
        setRemainPlayTime(remainPlayTime);
    }

    @Override
    public int getContentView() {
        return R.layout.adSdkVideoPlayerView;
    }

    @Override
    @NonNull
    public View getLayoutCover() {
        // Both returns leave optional base views null, and the base class checks layoutCover and
        // bigStartBtn before use.
        return null;
    }

    @Override
    public ImageView getBigStartBtn() {
        return null;
    }

    @Override
    public void initViews() {
        // Called first because the base call inflates the layout the reward views are looked up
        // from.
        super.initViews();
        rewardBtn = findViewById(R.id.rewardButton);
        rewardTitle = findViewById(R.id.rewardTitle);
        rewardCountdown = findViewById(R.id.rewardCountdown);

        rewardTitle.setText("后获得奖励");
        rewardCountdown.setText(String.format("%d秒", remainPlayTime));

        rewardBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleRewardClick();
            }
        });

        // This occupies the base playerListener slot; outside code must use setAdPlayerListener,
        // or this forwarding and logging is replaced.
        setOnPlayerLintener(new PlayerListener() {
            @Override
            public void onError2(int what,int extra) {
                Logger2.logDebug(TAG, "播放 错误: what = " + what + ", extra = " + extra);
                if (adPlayerListener != null) {
                    adPlayerListener.onError2(what,extra);
                }
            }

            @Override
            public void onPrepared2() {
                Logger2.logDebug(TAG, "视频准备成功: ");
                if (adPlayerListener != null) {
                    adPlayerListener.onPrepared2();
                }
                // Sent on each prepare, so a reloaded source reports the start again.
                AdNotifier.notifyAdStart(appId);
            }

            @Override
            public void onProgress(int position, int duration) {
                if (adPlayerListener != null) {
                    adPlayerListener.onProgress(position, duration);
                }
            }

            @Override
            public void onCompletion() {
                Logger2.logDebug(TAG, "播放完成: ");
                if (adPlayerListener != null) {
                    adPlayerListener.onCompletion();
                }
            }

            @Override
            public void onPause() {
                Logger2.logDebug(TAG, "暂停: ");
                if (adPlayerListener != null) {
                    adPlayerListener.onPause();
                }
            }

            @Override
            public void onStart() {
                Logger2.logDebug(TAG, "播放开始: ");
                if (adPlayerListener != null) {
                    adPlayerListener.onStart();
                }
            }
        });

        setOnPlayerViewOpListener(new PlayerOpListener() {
            @Override
            public void onSoundClick(boolean isOpen) {
                Logger2.logDebug(TAG, "点击声音: isOpen = " + isOpen);
                if (adOpListener != null) {
                    adOpListener.onSoundClick(isOpen);
                }
            }

            @Override
            public void onPlayClick(boolean isStart) {
                Logger2.logDebug(TAG, "点击播放按钮: isStart = " + isStart);
                if (adOpListener != null) {
                    adOpListener.onPlayClick(isStart);
                }
            }

            @Override
            public void onVideoClick() {
                Logger2.logDebug(TAG, "点击视频: ");
                if (adOpListener != null) {
                    adOpListener.onVideoClick();
                }
            }
        });

        // The countdown starts at construction and ticks whether or not the video is playing.
        handler = new Handler(Looper.getMainLooper());
        scheduleCountdown();
    }

    public final void updateCountdown() {
        // A skipped tick does not decrement, but scheduleCountdown still posts the next one, so
        // the count resumes when the flags clear.
        if (inBackground) {
            return;
        }
        if(showExitDialog){
            return;
        }
        // 已解锁
        if (rewardUnlocked) {
            rewardTitle.setText("已获得奖励");
            rewardCountdown.setText("");
            return;
        }

        // 未解锁
        if (remainPlayTime <= 0) {
            rewardUnlocked = true; // 标记为已解锁
            // 观看时长已达标，解锁奖励
            ToastUtils.showShortToast("观看时长已达标，奖励已解锁，立即领取！");
            rewardTitle.setText("已获得奖励"); // 成功解锁提示
            rewardCountdown.setText("");
            // 通知奖励解锁（仅首次触发）
            if (rewardListener != null) {
                rewardListener.onRewardUnlocked();
            }
            AdNotifier.notifyAdComplete(appId);
        } else {
            // 未达标，显示倒计时
            rewardTitle.setText("后获得奖励");
            remainPlayTime--;
            rewardCountdown.setText(String.format("%d秒", remainPlayTime));
        }
    }

    // 控制Handler实现每秒更新
    public final void scheduleCountdown() {
        // handler is null after onDetachedFromWindow, so a tick that still runs stops
        // rescheduling.
        if (handler != null) {
            if (countdownTask == null) {
                countdownTask = new Runnable() {
                    @Override
                    public void run() {
                        updateCountdown();
                        scheduleCountdown();
                    }
                };
            }

            // Removing first keeps only one countdown pending even if this is called again.
            handler.removeCallbacks(countdownTask);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    // 点击奖励按钮
    public void handleRewardClick() {
        if (rewardListener != null) {
            rewardListener.onRewardClick();
        }
    }

    public void hidePosterAndCover() {
        if (poster != null) {
            // layoutCover is always null in this class, so only the poster is hidden here.
            poster.setVisibility(GONE);
        }
        if (layoutCover != null) {
            layoutCover.setVisibility(GONE);
        }
    }

    public interface RewardListener {
        void onRewardClick();

        void onRewardUnlocked();
    }

    @Override
    public ImageView getSoundBtn() {
        return (ImageView) findViewById(R.id.soundButton);
    }

    public void setAdPlayerListener(PlayerListener listener) {
        adPlayerListener = listener;
    }

    public void setAdListener(PlayerOpListener opListener) {
        adOpListener = opListener;
    }

    public void setOnAdPlayerViewOpListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isRewardUnlocked() {
        return rewardUnlocked;
    }

    @Override
    public View getLoadingView() {
        // The coverImage view is also the base poster, so showing or hiding loadingView also shows
        // or hides the poster.
        return findViewById(R.id.coverImage);
    }

    public long getRemainPlayTime() {
        return remainPlayTime;
    }

    public void setRemainPlayTime(long remainPlayTime) {
        // Only the count and labels change; an already unlocked reward stays unlocked.
        this.remainPlayTime = remainPlayTime;
        if (this.rewardTitle != null) {
            this.rewardTitle.setText("后获得奖励");
        }
        if (this.rewardCountdown != null) {
            this.rewardCountdown.setText(String.format("%d秒", this.remainPlayTime));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Clears every pending countdown tick before dropping the handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 设置是否正在显示退出弹窗
     */
    public void setIsShowExitDialog(boolean isShowExitDialog) {
        showExitDialog = isShowExitDialog;
    }

}
