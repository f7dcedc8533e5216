/*
 * Shows a full-screen ad image that cannot be cancelled, which slides in from the right over a
 * fading mask and leaves the same way in reverse. Callers set the ad info and jump info before
 * show(). Dialog.show() runs onCreate on first display, and initViews then finds the views, sizes
 * the image for the current orientation, loads the matching URL and starts the enter animation. A
 * tap on the image records a click, opens the jump target and plays the exit animation. A tap on
 * the close button records a close and plays the same exit, which dismisses the dialog when it
 * ends.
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

import app.overlay.JumpNavigator;
import app.report.SdkEvents;
import app.support.AppContext;
import app.ui.FullscreenDialog;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class AdDialog extends FullscreenDialog implements View.OnClickListener {

    /**
     * Milliseconds shared by every enter and exit animator, so the slide and the fade finish
     * together.
     */
    public static final int ANIMATION_DURATION = 400;

    public ImageView closeButton;
    public ImageView openButton;
    public String landscapeImageUrl;
    public String portraitImageUrl;
    public JumpInfo jumpInfo;
    public FrameLayout contentLayout = null;
    public FrameLayout maskLayout = null;

    public String adId;
    // 关闭按钮是否可见
    public boolean closeVisible = false;

    public AdDialog(@NonNull Context context, boolean closeVisible) {
        super(context, R.style.dialog_theme);
        this.closeVisible = closeVisible;
    }

    /**
     * Builds, fills and shows the dialog in one call; the setters run before show() because
     * onCreate, reached through show(), reads the URLs.
     */
    public static AdDialog showAd(Activity activity, boolean closeVisible, String landscapeImageUrl, String portraitImageUrl, JumpInfo jumpInfo) {
        AdDialog dialog = new AdDialog(activity, closeVisible);
        dialog.setAdInfo("", landscapeImageUrl, portraitImageUrl)
                .setJumpInfo(jumpInfo)
                .show();
        return dialog;
    }

    /**
     * 刷新图片尺寸
     */
    public final void updateImageSize() {
        // 获取屏幕尺寸
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        boolean isPortrait = AppContext.isPortrait();
        int padding = DeviceInfoUtils.dpToPx(26f);
        // 布局规则更新
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
        // Both params objects are edited in place; the cast requires the content layout to carry
        // margin-capable params.
        ViewGroup.LayoutParams imageLayoutParams = openButton.getLayoutParams();
        // Portrait keeps a 9:16 image: width is the screen width minus padding on each side and
        // height is width × 1.7778; if that is taller than the screen, height becomes screen
        // height minus both paddings and width is height × 0.5625. Example with 78px padding on
        // 1080×1600: width 924 gives height 1642 > 1600, so height 1444 and width 812.
        if (isPortrait) {
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;

            imageLayoutParams.width = screenWidth - padding * 2;
            imageLayoutParams.height = (int) (imageLayoutParams.width * 1.7778f);

            // 重新计算防溢出
            if (imageLayoutParams.height > screenHeight) {
                imageLayoutParams.height = screenHeight - padding * 2;
                imageLayoutParams.width = (int) (imageLayoutParams.height * 0.5625);
            }
        } else {
            // Landscape mirrors this with a 16:9 image bound by height first. Example with 78px
            // padding on 1600×1080: height 924 gives width 1642 > 1600, so width 1444 and height
            // 812.
            layoutParams.topMargin = padding;
            layoutParams.bottomMargin = padding;

            imageLayoutParams.height = screenHeight - padding * 2;
            imageLayoutParams.width = (int) (imageLayoutParams.height * 1.7778f);

            // 重新计算防溢出
            if (imageLayoutParams.width > screenWidth) {
                imageLayoutParams.width = screenWidth - padding * 2;
                imageLayoutParams.height = (int) (imageLayoutParams.width * 0.5625);
            }
        }

        // 重新获取图片
        String imageUrl = isPortrait ? portraitImageUrl : landscapeImageUrl;
        // The URL follows the same orientation check as the sizing, so the loaded image matches
        // the shape of the box.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.display(openButton,
                R.drawable.ad_image_placeholder, R.drawable.ad_image_placeholder,
                imageUrl
        );
    }

    public final void initViews() {
        // Neither a back press nor an outside tap closes the dialog, so the click handlers here
        // are what end it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_ad);
        closeButton = (ImageView) findViewById(R.id.iv_ad_close);
        openButton = (ImageView) findViewById(R.id.iv_ad_image);
        contentLayout = findViewById(R.id.fl_ad_content);
        maskLayout = findViewById(R.id.fl_ad_mask);

        // Must come after the findViewById calls above, since it dereferences contentLayout and
        // openButton.
        updateImageSize();

        // closeVisible is read here and in show(), so setCloseVisible after onCreate does not
        // change the button on screen.
        if (closeVisible) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(this);
        openButton.setOnClickListener(this);

        playEnterAnimation();
    }

    public AdDialog setAdInfo(String adId, String landscapeImageUrl, String portraitImageUrl) {
        this.adId = adId;
        this.landscapeImageUrl = landscapeImageUrl;
        this.portraitImageUrl = portraitImageUrl;
        return this;
    }

    public void setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
    }

    public AdDialog setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }

    public void playEnterAnimation() {
        // Content slides from 1000px to the right back into place while the mask fades from
        // transparent to opaque; play().with() starts both together.
        ObjectAnimator contentAnim = ObjectAnimator.ofFloat(contentLayout, "translationX", 1000.0f, 0.0f);
        contentAnim.setDuration(ANIMATION_DURATION);
        contentAnim.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(maskLayout, "alpha", 0.0f, 1.0f);
        alphaAnim.setDuration(ANIMATION_DURATION);
        alphaAnim.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.play(contentAnim).with(alphaAnim);
        set.start();
    }

    public final void playExitAnimation() {
        ObjectAnimator contentAnim = ObjectAnimator.ofFloat(contentLayout, "translationX", 0.0f, 1000.0f);
        contentAnim.setDuration(ANIMATION_DURATION);
        contentAnim.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(maskLayout, "alpha", 1.0f, 0.0f);
        alphaAnim.setDuration(ANIMATION_DURATION);
        alphaAnim.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.play(contentAnim).with(alphaAnim);
        // dismiss() waits for the exit animation to end, so the slide-out is seen before the
        // window closes.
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
    public void onClick(View view) {
        // Matching by view id, the close path records a close event and the image path records a
        // click and opens the jump target before animating out; both pass the adId from setAdInfo.
        if (view.getId() == closeButton.getId()) {
            SdkEvents.trackForceConnectionDialogCloseClick(adId);
            playExitAnimation();
        } else if (view.getId() == openButton.getId()) {
            SdkEvents.trackForceConnectionDialogClick(adId);
            JumpNavigator.openWebWithTip(jumpInfo,
                    "正在为您拉起微信，请稍后");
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
        // The show event is recorded after super.show(), with the close button's visibility flag
        // alongside adId.
        SdkEvents.trackForceConnectionDialogShow(adId, closeVisible);
    }
}
