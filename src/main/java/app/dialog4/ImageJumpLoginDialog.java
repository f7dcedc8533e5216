/*
 * Full-screen image dialog shown as a registration prompt. It sizes the image to the screen, loads
 * one of two image sources depending on orientation, and slides and fades in. A tap either closes
 * it or opens a web jump with a waiting tip. showDialog builds, configures and shows it in one
 * call. Callers who use the constructor must call the chained setters before show, because the
 * first show runs onCreate, which reads the image strings. notLoggedIn chooses the event labels
 * for show, close and jump. When it is set, show also records in SdkSettingCache that the forced
 * registration guide has appeared.
 */
package app.dialog4;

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

import app.report.RegisterInterceptEvents;
import app.overlay.JumpNavigator;
import app.support.AppContext;
import app.ui.FullscreenDialog;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;

public class ImageJumpLoginDialog extends FullscreenDialog implements View.OnClickListener {

    /**
     * Length of each enter and exit animation, in milliseconds.
     */
    public static final int DURATION_MS = 400;
    public ImageView closeButton, jumpButton;
    public FrameLayout slidePanel = null, fadePanel = null;
    public String plainText, loggedInText, titleText;
    public JumpInfo jumpInfo;
    /**
     * Chooses the event labels and whether show marks the guide as shown in SdkSettingCache; it is
     * false unless set.
     */
    public boolean notLoggedIn = false;

    public static ImageJumpLoginDialog showDialog(Activity activity, String plainText, String pictureText, JumpInfo jumpInfo, boolean notLoggedIn) {
        ImageJumpLoginDialog dialog = new ImageJumpLoginDialog(activity);
        // The title passed here is always empty, and pictureText becomes loggedInText, the image
        // used in landscape.
        dialog.setTexts("", plainText, pictureText)
                .setJumpInfo(jumpInfo)
                .setNotLoggedIn(notLoggedIn)
                .show();
        return dialog;
    }

    public ImageJumpLoginDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
    }

    /**
     * Sizes jumpButton to a fixed aspect by first filling the long side, then falling back when
     * the result overflows the screen, and finally loads the image for the current orientation.
     * Landscape example with a 2400 x 1080 px screen and a 78 px margin: width is 2400 - 156 =
     * 2244, height is 2244 x 1.7778 = 3989, which exceeds 1080. So height becomes 1080 - 156 =
     * 924, and width becomes 924 x 0.5625 = 519.
     */
    public final void layoutImage() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int disW = metrics.widthPixels;
        int disH = metrics.heightPixels;

        boolean isHorizontal = AppContext.isLandscape();

        //适配
        float rate = 1.7778F;
        int margin = DeviceInfoUtils.dpToPx(26.0F);
        // Margins are set on the sliding panel's params, and the size is set on the image view's
        // params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) slidePanel.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = jumpButton.getLayoutParams();

        // isHorizontal comes from AppContext.isLandscape, not from the display metrics read above.
        if (isHorizontal) {
            marginLayoutParams.leftMargin = margin;
            marginLayoutParams.rightMargin = margin;
            layoutParams.width = disW - 2 * margin;
            layoutParams.height = (int) (layoutParams.width * rate);
            if (layoutParams.height > disH) {
                layoutParams.height = disH - 2 * margin;
                layoutParams.width = (int) (layoutParams.height * 0.5625);
            }
        } else {
            // Portrait applies the same rule on the other axis. With a 1080 x 2400 px screen and a
            // 78 px margin, height 2244 gives width 3989, which exceeds 1080, so width becomes 924
            // and height becomes 519.
            marginLayoutParams.topMargin = margin;
            marginLayoutParams.bottomMargin = margin;
            layoutParams.height = disH - 2 * margin;
            layoutParams.width = (int) (layoutParams.height * rate);
            if (layoutParams.width > disW) {
                layoutParams.width = disW - 2 * margin;
                layoutParams.height = (int) (layoutParams.width * 0.5625);
            }
        }

        // Landscape loads loggedInText and portrait loads plainText.
        String img = isHorizontal ? loggedInText : plainText;

        ImageLoader imageLoader = new ImageLoader();
        imageLoader.display(jumpButton, R.drawable.placeholder, R.drawable.placeholder, img);
    }


    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.imageJumpLoginLayout);

        closeButton = (ImageView) findViewById(R.id.closeButtonId);
        jumpButton = (ImageView) findViewById(R.id.jumpButtonId);
        slidePanel = (FrameLayout) findViewById(R.id.contentFrameId);
        fadePanel = (FrameLayout) findViewById(R.id.containerFrameId);

        // Sizing needs slidePanel and jumpButton, so it runs after the lookups and before the
        // enter animation starts.
        layoutImage(); //适配图片

        closeButton.setOnClickListener(this);
        jumpButton.setOnClickListener(this);

        playEnterAnimation();
    }

    /**
     * realText is stored as loggedInText, the landscape image source; plainText is the portrait
     * image source.
     */
    public ImageJumpLoginDialog setTexts(String title, String plainText, String realText) {
        this.titleText = title;
        this.plainText = plainText;
        this.loggedInText = realText;
        return this;
    }

    public ImageJumpLoginDialog setNotLoggedIn(boolean value) {
        notLoggedIn = value;
        return this;
    }

    public ImageJumpLoginDialog setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }

    public void playEnterAnimation() {
        // 平移动画
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(slidePanel, "translationX", new float[]{1000, 0});
        // slidePanel moves in from 1000 px to the right while fadePanel goes from transparent to
        // opaque. Both run together for DURATION_MS, the exit animation in reverse.
        translateAnimator.setDuration(DURATION_MS);
        translateAnimator.setInterpolator(new AccelerateInterpolator());

        // 透明度动画
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadePanel, "alpha", new float[]{0, 1f});
        fadeAnimator.setDuration(DURATION_MS);
        fadeAnimator.setInterpolator(new AccelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translateAnimator).with(fadeAnimator);
        animatorSet.start();
    }

    public final void playExitAnimation() {
        // 平移动画
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(slidePanel, "translationX", new float[]{0, 1000});
        translateAnimator.setDuration(DURATION_MS);
        translateAnimator.setInterpolator(new AccelerateInterpolator());

        // 透明度动画
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadePanel, "alpha", new float[]{1f, 0f});
        fadeAnimator.setDuration(DURATION_MS);
        fadeAnimator.setInterpolator(new AccelerateInterpolator());
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translateAnimator).with(fadeAnimator);
        // The dialog is dismissed only when the animation set ends, so it stays visible for the
        // full slide-out.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == closeButton.getId()) {
            // Both buttons report a label that depends on notLoggedIn before they act.
            String eventVal = notLoggedIn ? "首个（未登录）弹窗-关闭" : "二次弹窗-关闭";
            RegisterInterceptEvents.trackInterceptRegister(eventVal);

            playExitAnimation();
        } else if (v.getId() == jumpButton.getId()) {
            String eventVal = notLoggedIn ? "首个（未登录）弹窗-转跳" : "二次弹窗-转跳";
            RegisterInterceptEvents.trackInterceptRegister(eventVal);

            // The jump goes through JumpNavigator.openWebWithTip with a fixed waiting message, and
            // the dialog animates out right after.
            JumpNavigator.openWebWithTip(jumpInfo, "正在为您拉起微信，请稍后");
            playExitAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so on the first show onCreate and the image sizing have already
        // happened. The settings flag is written only for the not-logged-in variant.
        if (notLoggedIn) {
            SdkSettingCache.getInstance().setForceRegGuideShowed(true);
        }

        String eventVal = notLoggedIn ? "首个（未登录）弹窗-显示" : "二次弹窗-显示";
        RegisterInterceptEvents.trackInterceptRegister(eventVal);
    }
}
