/*
 * Shows a full-screen download prompt whose download button is a remote image. When its content is
 * first created, the content panel slides in from the right while the background fades in. Tapping
 * close or download plays the reverse animation, and the dialog dismisses itself when that
 * animation ends. Call setData, and optionally setJumpInfo, before the first show, because
 * onCreate reads imageUrl and the download tap reads jumpInfo. The exiting flag ignores further
 * taps during the exit animation, and show clears it again.
 */
package app.dialog4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import app.ui.FullscreenDialog;
import app.report.EventNames;
import app.report.SdkEvents;
import app.overlay.JumpNavigator;

public class DownloadDialog extends FullscreenDialog implements View.OnClickListener {

    private FrameLayout contentLayout = null; //动画区域
    private FrameLayout backgroundLayout = null; //背景layout
    private ImageView closeButton;
    private ImageView downloadButton;
    private CheckBox noRemindCheckBox;
    private String imageUrl;
    private JumpInfo jumpInfo;
    private String sourceTag;
    /**
     * Shared by the enter and exit animations, so the dismiss at the end of the exit animation
     * comes this many milliseconds after a tap.
     */
    private static final int ANIM_DURATION = 400;//动画时长
    private String pageName;
    /**
     * Set when the exit animation starts and checked first in onClick, so a second tap during the
     * 400 ms slide-out is ignored; show resets it.
     */
    private boolean exiting = false;

    public DownloadDialog(@NonNull Context context, String pageName) {
        super(context, R.style.dialogTheme);
        this.pageName = pageName;
    }

    private void initViews() {
        // Back and outside touches cannot close the dialog, so the only ways out are the two
        // buttons, both through playExitAnimation.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.downloadDialog);
        closeButton = (ImageView) findViewById(R.id.closeIcon);
        downloadButton = (ImageView) findViewById(R.id.downloadButton);
        contentLayout = (FrameLayout) findViewById(R.id.contentLayout);
        backgroundLayout = (FrameLayout) findViewById(R.id.backgroundLayout);
        noRemindCheckBox = (CheckBox) findViewById(R.id.noRemindCheckBox);
        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        noRemindCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setting is written on every toggle, so unchecking clears it again; dismiss
                // only reports the checked state.
                SdkSettingCache.getInstance().setBoxNoticeNoReminderThreeDay(isChecked);
            }
        });
        // imageUrl comes from setData, so that call has to happen before onCreate runs or the
        // loader receives null.
        new ImageLoader().display(downloadButton,
                R.drawable.imageSize, R.drawable.imageSize, imageUrl);
        // Runs from onCreate, so the views it animates have already been found.
        playEnterAnimation();
    }

    public DownloadDialog setData(String sourceTag, String imageUrl) {
        this.sourceTag = sourceTag;
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss that happens before onCreate has assigned the checkbox.
        if (noRemindCheckBox != null && noRemindCheckBox.isChecked()) {
            SdkEvents.trackDownloadBoxCheckbox3(sourceTag);
        }
        super.dismiss();
    }

    public void playEnterAnimation() {
        // translationX is in pixels, so the panel starts 1000 px to the right and ends at 0;
        // AccelerateInterpolator makes it start slowly and speed up.
        ObjectAnimator offsetAnimator = ObjectAnimator.ofFloat(contentLayout, "translationX", 1000, 0);
        offsetAnimator.setDuration(ANIM_DURATION);
        offsetAnimator.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator enterAnimator =
                ObjectAnimator.ofFloat(backgroundLayout, "alpha", 0.0f, 1f);
        enterAnimator.setDuration(ANIM_DURATION);
        enterAnimator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet setAnim = new AnimatorSet();
        // play().with() starts the slide and the fade together, so both finish after the same 400
        // ms.
        setAnim.play(offsetAnimator).with(enterAnimator);
        setAnim.start();
    }

    private void playExitAnimation() {
        // Set before the animation starts, so every tap from now until the dialog dismisses is
        // ignored.
        exiting = true;
        ObjectAnimator offsetAnimator = ObjectAnimator.ofFloat(contentLayout, "translationX", 0, 1000);
        offsetAnimator.setDuration(ANIM_DURATION);
        offsetAnimator.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator enterAnimator =
                ObjectAnimator.ofFloat(backgroundLayout, "alpha", 1f, 0f);
        enterAnimator.setDuration(ANIM_DURATION);
        enterAnimator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet setAnim = new AnimatorSet();
        setAnim.play(offsetAnimator).with(enterAnimator);
        setAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Dismisses only after the slide-out finishes; this goes through the overridden
                // dismiss, which reports the checkbox state.
                dismiss();
            }
        });
        setAnim.start();
    }

    @Override
    public void onClick(View v) {
        if (exiting) {
            return;
        }
        if (v.getId() == closeButton.getId()) {
            playExitAnimation();
            SdkEvents.trackDownloadBoxClose(sourceTag);
        } else if (v.getId() == downloadButton.getId()) {
            try {
                // The fallback applies only when setJumpInfo supplied nothing and the global
                // config has a non-empty short URL. The object it builds is kept in the field, so
                // later taps reuse it. Any exception here is swallowed, which leaves jumpInfo as
                // it was, possibly null.
                if (jumpInfo==null &&SdkGlobalConfig.getInstance().getBtgoAppInfo()!=null &&
                        !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getBtgoAppInfo().getShortUrl())){
                    String url =  SdkGlobalConfig.getInstance().getBtgoAppInfo().getShortUrl();
                    jumpInfo = new JumpInfo();
                    jumpInfo.setType(1);
                    jumpInfo.setUrl(url);
                }
            } catch (Exception e) {
            }
            // The jump is started before the exit animation, so navigation begins while the dialog
            // is still sliding out.
            JumpNavigator.handleJump(jumpInfo);
            playExitAnimation();
            //监测下载
            SdkEvents.trackDownloadBoxApp(EventNames.join(pageName, "盒子下载弹窗"));
            SdkEvents.trackDownloadBoxClick(sourceTag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

    }

    @Override
    public void show() {
        // Cleared before showing, so an instance shown again after its exit animation accepts
        // taps.
        exiting = false;
        super.show();
        SdkEvents.trackDownloadBoxShow(sourceTag);
    }

    /**
     * Returns this so it can be chained with setData; a value set here overrides the short-URL
     * fallback in onClick.
     */
    public DownloadDialog setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }
}
