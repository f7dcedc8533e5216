/*
 * Plays a rewarded ad video for one app and shows that app's name, subtitle, icon and a download
 * button under the player; the app comes as a parcelable from the launching intent. onCreate reads
 * the intent, binds the views, fills the header, configures and starts the player, and only then
 * wires the download button. The player callbacks report exposure, reward unlock and close taps,
 * and a tap on the video is forwarded to the download button. A close tap finishes at once after
 * the reward is unlocked. Before that it pauses playback and opens a confirm dialog that either
 * quits without the reward or resumes.
 */
package com.brivivia.sdk.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sdk.analytics.AdEventReporter;

import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.player.AbsSdkVideoPlayerView;
import com.brivivia.sdk.common.player.AdSdkVideoPlayerView;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SdkDownloadButton;

import app.util.ToastUtils;

import app.dialog4.ConfirmDialog;

import app.support.AdNotifier;
import app.support.AppContext;

/**
 * 广告视频播放页
 *
 */
public class SdkAdVideoActivity extends BaseActivity {
    public static final String TAG = "SdkAdVideoActivity";
    /**
     * Intent extra key for the AppInfo parcelable; if it is absent, appInfo stays null.
     */
    public static final String EXTRA_AD_INFO = "intent_ad_info";

    public AdSdkVideoPlayerView playerView;
    public AppInfo appInfo;
    public SdkDownloadButton downloadButton;

    public TextView subtitleText;
    public TextView titleText;
    public ImageView iconView;
    /**
     * Evaluated once when the activity object is constructed, so this instance keeps one layout
     * for its whole life; getLayoutResId chooses between the two layouts with it.
     */
    public final boolean useAltLayout = AppContext.isAltLayoutEnabled();

    public final ImageLoader imageLoader = new ImageLoader();

    @Override
    public int getLayoutResId() {
        return useAltLayout ? R.layout.activity_ad_video_alt : R.layout.activity_ad_video;
    }

    /**
     * Any exception while unparceling is printed and swallowed, and appInfo is left as it was.
     */
    public final void getIntentData() {
        try {
            appInfo = getIntent().getParcelableExtra(EXTRA_AD_INFO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null unless both the media thumb and the media URL are non-empty; width, height and
     * the landscape thumb are copied without checks.
     */
    public final ImageInfo buildImageInfo(AppInfo appInfo) {
        ImageInfo imageInfo = null;
        // Only the portrait thumb and the source gate the result, so an empty landscape thumb
        // still yields an ImageInfo. Example: portrait "p.jpg" and source "v.mp4" build one; an
        // empty portrait gives null, which setupPlayer hands to the player unchanged.
        if (!TextUtils.isEmpty(appInfo.getMediaThumbPortrait()) && !TextUtils.isEmpty(appInfo.getMediaSource())) {
            imageInfo = new ImageInfo();
            imageInfo.setMediaSource(appInfo.getMediaSource());
            imageInfo.setMediaWidth(appInfo.getMediaWidth());
            imageInfo.setMediaThumbH(appInfo.getMediaThumbLandscape());
            imageInfo.setMediaThumbL(appInfo.getMediaThumbPortrait());
            imageInfo.setMediaHeight(appInfo.getMediaHeight());
        }

        return imageInfo;
    }

    /**
     * The header views must already be bound by findViewById, which is why onCreate calls this
     * after binding. The default icon drawable is passed in both drawable slots of display.
     */
    public final void showAppHeader() {
        titleText.setText(appInfo.getAppName());
        updateSubtitle(appInfo);
        imageLoader.display(iconView, R.drawable.ic_app_default, R.drawable.ic_app_default, appInfo.getIcon());
    }

    /**
     * Builds "category  |  intro" from the class name and simple intro, and adds the separator
     * only when both are present. Example: "RPG" and "Fast combat" give "RPG  |  Fast combat"; an
     * intro alone gives "Fast combat". When both are empty the text is "" and the view becomes
     * GONE, so it takes no space.
     */
    public final void updateSubtitle(AppInfo appInfo) {
        if (appInfo == null)
            return;

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(appInfo.getClassName())) {
            stringBuilder.append(appInfo.getClassName());
        }
        if (!TextUtils.isEmpty(appInfo.getSimpleIntro())) {
            if (!TextUtils.isEmpty(appInfo.getClassName())) {
                stringBuilder.append("  |  ");
            }
            stringBuilder.append(appInfo.getSimpleIntro());
        }

        String content = stringBuilder.toString();
        subtitleText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        subtitleText.setText(content);
    }

    /**
     * Runs last in onCreate. The AppInfo is stored as the button's tag before refreshButton is
     * called. Each click reports an ad click and then notifies with the app id, or with "" when
     * appInfo is null.
     */
    public final void setupDownloadButton() {
        downloadButton.setTag(appInfo);
        downloadButton.refreshButton();
        downloadButton.setButtonOnClickCallBack(new SdkDownloadButton.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                AdEventReporter.reportAdClick(getPageSource(), getPageName(), appInfo);
                AdNotifier.notifyAdClick(appInfo == null ? "" : appInfo.getAppId());
            }
        });
    }

    public final void setupPlayer() {
        playerView.setImageInfo(buildImageInfo(appInfo));
        // With auto replay on, the video loops until the user closes it. The remaining play time
        // is seeded from the ad time and later read back for the exit dialog.
        playerView.setAutoReplay(true);
        playerView.setRemainPlayTime(appInfo.getAdtime());
        playerView.setAppId(appInfo == null ? "" : appInfo.getAppId());
        playerView.setAdPlayerListener(new AbsSdkVideoPlayerView.PlayerListener() {
            @Override
            public void onPrepared2() {
                // Exposure is reported from the prepared callback. The other playback callbacks
                // deliberately do nothing.
                AdEventReporter.reportAdExposure(getPageSource(), getPageName(), appInfo);
            }

            @Override
            public void onError2(int what, int extra) {
            }

            @Override
            public void onProgress(int currentPosition, int totalTime) {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
            }
        });
        playerView.setAdListener(new AbsSdkVideoPlayerView.PlayerOpListener() {
            @Override
            public void onPlayClick(boolean isPlaying) {

            }

            @Override
            public void onSoundClick(boolean isSilence) {

            }

            @Override
            public void onVideoClick() {
                // Unless the download button reports state 4, a tap anywhere on the video acts as
                // a tap on the download button, and that tap runs the click reporting set in
                // setupDownloadButton.
                if (downloadButton.getState() != 4)
                    downloadButton.performClick();
            }
        });
        playerView.setOnAdPlayerViewOpListener(new AdSdkVideoPlayerView.RewardListener() {
            @Override
            public void onRewardUnlocked() {
                // Unlocking the reward is reported as the play-end event.
                AdEventReporter.reportPlayEnd(getPageSource(), getPageName(), appInfo);
            }

            @Override
            public void onRewardClick() {
                AdEventReporter.reportAdCloseClick(getPageSource(), getPageName(), appInfo);
                // The close tap is reported before the branch, so it is counted whether the screen
                // closes or the dialog opens. Playback is paused before the dialog so the video
                // does not keep running under it. The show-exit-dialog flag set here is cleared by
                // the dialog's dismiss listener.
                if (playerView.isRewardUnlocked()) {
                    finish();
                } else {
                    playerView.pausePlayback();
                    playerView.setIsShowExitDialog(true);
                    playerView.hidePosterAndCover();
                    showExitDialog();
                }
            }
        });

        // A failure to start is printed and swallowed, and the activity stays open with the header
        // and button still usable.
        try {
            playerView.startPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showExitDialog() {
        if (playerView == null)
            return;
            // The seconds come from getRemainPlayTime when the dialog opens, formatted with %d, so
            // 12 remaining seconds appear as 12秒 in the message.
            String content = "关团广告将无法获得本次奖励，确定放弃吗?" +
                    "再看" + String.format("%d秒", playerView.getRemainPlayTime()) + "后可领奖励";

        // onCancel gives up the reward: it reports, sends a skip notification, shows a toast and
        // finishes. onContinue reports, restarts playback and hides the poster and cover again.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, content, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onCancel() {
                AdEventReporter.reportCloseConfirmClick(getPageSource(), getPageName(), appInfo);
                AdNotifier.notifyAdSkip(appInfo == null ? "" : appInfo.getAppId());
                ToastUtils.showShortToast("观看时长未达标，领取失败");
                finish();
            }

            @Override
            public void onContinue() {
                AdEventReporter.reportConfirmContinue(getPageSource(), getPageName(), appInfo);
                try {
                    playerView.startPlayback();
                    playerView.hidePosterAndCover();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Whichever button closes the dialog, and also on any other dismissal, the
        // show-exit-dialog flag is reset here.
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (playerView == null)
                    return;
                playerView.setIsShowExitDialog(false);

            }
        });
        confirmDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setPageName("视频广告页");

        playerView = findViewById(R.id.video_player);
        downloadButton = findViewById(R.id.btn_download);
        subtitleText = findViewById(R.id.tv_app_desc);
        titleText = findViewById(R.id.tv_app_name);
        iconView = findViewById(R.id.iv_app_icon);
        showAppHeader();

        setupPlayer();
        setupDownloadButton();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The check uses the event's own key code and action. Every back key-down is consumed,
        // even when playerView is null, so back never reaches the default handler that would close
        // the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (playerView != null)
                playerView.handleRewardClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
