/*
 * Shows a non-cancelable promotional image that slides in and sends taps either to a jump target
 * or to a follow-up confirmation dialog. On first show, onCreate builds the views, sizes and loads
 * the image, and plays the enter animation. Tapping the image opens the jump target and then
 * dismisses after the exit animation. Tapping close hands control to the confirmation dialog, and
 * its onSkip or onLogin callback dismisses this one.
 */
package app.dialog3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.overlay.JumpNavigator;
import app.report.SdkEvents;
import app.ui.FullscreenDialog;

import com.brivivia.framework.base.BaseApplication;
import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 登录促销弹窗
 */
public class LoginPromoDialog extends FullscreenDialog implements View.OnClickListener, app.promotion.LoginPromoDialog.LoginPromoListener {

    public static final int ANIM_DURATION = 400;

    public String title;
    public String imageUrl;
    public ImageView closeButton;
    public ImageView contentImage;

    public FrameLayout baseLayout = null;
    public FrameLayout contentLayout = null;
    public JumpInfo jumpInfo;

    /**
     * The config string becomes the image URL and the title is set empty. setJumpInfo has to run
     * before show, because taps read jumpInfo once the views exist.
     */
    public static LoginPromoDialog create(Activity activity, String config, JumpInfo jump) {
        LoginPromoDialog dlg = new LoginPromoDialog(activity);
        dlg.setData("", config).setJumpInfo(jump).show();
        return dlg;
    }

    public LoginPromoDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
    }

    /**
     * Fits the image into a 9:16 portrait frame with 20 dp side margins. For example, if 20 dp is
     * 60 px on a 1080x1600 screen, the width is 960 and the height is 960*1.7778=1706. That is
     * over 1600, so the height becomes 1480 and the width becomes 1480*0.5625=832.
     */
    public final void loadImage() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int dp20Px = DeviceInfoUtils.dpToPx(20.0F);
        ViewGroup.MarginLayoutParams bsparm = (ViewGroup.MarginLayoutParams) baseLayout.getLayoutParams();
        ViewGroup.LayoutParams vparm = contentImage.getLayoutParams();
        bsparm.leftMargin = dp20Px;
        bsparm.rightMargin = dp20Px;
        vparm.width = screenWidth - 2 * dp20Px;
        vparm.height = (int) (vparm.width * 1.7778F);
        if (vparm.height > screenHeight) {
            vparm.height = screenHeight - 2 * dp20Px;
            vparm.width = (int) (vparm.height * 0.5625);
        }
        // Loads through the application context, and the same default drawable shows while loading
        // and on failure.
        Glide.with(BaseApplication.getAppContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ppx_img_default_image)
                .error(R.drawable.ppx_img_default_image)
                .into(contentImage);
    }

    public final void initViews() {
        // Back presses and outside taps are ignored, so the dialog closes only through the flows
        // started in onClick.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(com.brivivia.android.R.layout.app_dialog_force_conn_layout);
        closeButton = findViewById(R.id.ppx_iv_close);
        contentImage = findViewById(R.id.ppx_iv_content);
        baseLayout = findViewById(R.id.ppx_base_fl);
        contentLayout = findViewById(R.id.ppx_base_content);
        loadImage();
        closeButton.setOnClickListener(this);
        contentImage.setOnClickListener(this);
        startEnterAnimation();
    }

    public LoginPromoDialog setData(String titlex, String configx) {
        this.title = titlex;
        this.imageUrl = configx;
        return this;
    }

    /**
     * Every dismissal path reports the event key whose timing show started.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        SdkEvents.trackSdkEventSimple("box_app_promotion_login_page_dialog_show");
    }


    /**
     * Slides the base layout in from 1000 px to the right while the content fades in, and both run
     * together over ANIM_DURATION.
     */
    public void startEnterAnimation() {
        ObjectAnimator baseTrans = ObjectAnimator.ofFloat(baseLayout, "translationX", 1000, 0f);
        baseTrans.setDuration(ANIM_DURATION);
        baseTrans.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        contentAlpha.setDuration(ANIM_DURATION);
        contentAlpha.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.play(baseTrans).with(contentAlpha);
        set.start();
    }

    /**
     * Mirrors the enter animation and dismisses only when it ends, so the dialog stays visible
     * through the slide-out.
     */
    public final void startExitAnimation() {
        ObjectAnimator baseTrans = ObjectAnimator.ofFloat(baseLayout, "translationX", 0f, 1000f);
        baseTrans.setDuration(ANIM_DURATION);
        baseTrans.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 1f, 0f);
        contentAlpha.setDuration(ANIM_DURATION);
        contentAlpha.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.play(baseTrans).with(contentAlpha);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
        set.start();
    }

    @Override
    public void onClick(View v) {
        // A close tap does not dismiss here; dismissal waits for the confirmation dialog's
        // callback to this listener.
        if (v.getId() == closeButton.getId()) {
            SdkEvents.trackPromotionClick("登录页建联弹窗-关闭");
            app.promotion.LoginPromoDialog.showDialog("尊敬的勇者，成功找到福利官可领取豪华福利，确定要放弃？", jumpInfo, this);
        } else if (v.getId() == contentImage.getId()) {
            SdkEvents.trackPromotionClick("登录页建联弹窗-转跳");
            JumpNavigator.openWebWithTip(jumpInfo, "正在为您拉起微信，请稍后");
            // Disabling the image blocks repeat taps that would relaunch the jump and restart the
            // exit animation while it runs.
            contentImage.setEnabled(false);
            startExitAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound here, so fields such as baseLayout stay null until the first show.
        initViews();
    }

    @Override
    public void show() {
        super.show();
        SdkEvents.startTiming("box_app_promotion_login_page_dialog_show");
    }

    /**
     * Both confirmation outcomes close this dialog at once, without the exit animation.
     */
    @Override
    public void onSkip() {
        dismiss();
    }

    @Override
    public void onLogin() {
        dismiss();
    }

    public LoginPromoDialog setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }
}
