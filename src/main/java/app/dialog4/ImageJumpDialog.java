/*
 * Full-screen promotional dialog that loads an image into a tappable view, slides and fades its
 * panels in, and on a tap either closes or follows a jump target. Callers must use the chained
 * setTexts and setJumpInfo before show, because the first show runs onCreate, which reads
 * contentText as the image source. show reports a display event tagged with sourceTag, and the
 * jump button reports a click with the same tag. Both buttons close through playExitAnimation,
 * which dismisses only once its animation ends.
 */
package app.dialog4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.overlay.JumpNavigator;
import app.report.SdkEvents;
import app.ui.FullscreenDialog;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;

public class ImageJumpDialog extends FullscreenDialog implements View.OnClickListener {

    /**
     * Length of each enter and exit animation, in milliseconds.
     */
    public static final int DURATION_MS = 400;
    public ImageView closeButton, jumpButton;
    public FrameLayout slidePanel = null, fadePanel = null;
    public String contentText, sourceTag;
    public JumpInfo jumpInfo;

    public ImageJumpDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
    }

    public final void initViews() {
        // Back presses and outside touches are ignored, so the dialog can only be left through the
        // close button or the jump button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.imageJumpLayout);

        closeButton = (ImageView) findViewById(R.id.closeButtonId);
        jumpButton = (ImageView) findViewById(R.id.jumpButtonId);
        slidePanel = (FrameLayout) findViewById(R.id.contentFrameId);
        fadePanel = (FrameLayout) findViewById(R.id.containerFrameId);

        closeButton.setOnClickListener(this);
        jumpButton.setOnClickListener(this);

        ImageLoader imageLoader = new ImageLoader();
        // contentText is handed to ImageLoader as the image to load, with the same placeholder
        // drawable passed for both drawable arguments.
        imageLoader.display(jumpButton, R.drawable.placeholder, R.drawable.placeholder, contentText);

        // Starts only after the views are bound, because the animators target slidePanel and
        // fadePanel, which stay null until the lookups above.
        playEnterAnimation();
    }

    public ImageJumpDialog setTexts(String source, String content) {
        this.sourceTag = source;
        this.contentText = content;
        return this;
    }

    public ImageJumpDialog setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }

    public void playEnterAnimation() {
        // 平移动画
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(slidePanel, "translationX", new float[]{1000, 0});
        // slidePanel starts 1000 px to the right and moves back to its laid-out position while
        // fadePanel goes from transparent to opaque. Both run together for DURATION_MS and speed
        // up as they go.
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
        // Dismissal waits for the animation to end, so the panel finishes sliding 1000 px out and
        // fading to transparent before the window goes away.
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
        // Views are matched by id; a click from any other view does nothing.
        if (v.getId() == closeButton.getId()) {
            playExitAnimation();
        } else if (v.getId() == jumpButton.getId()) {
            // The click is reported before navigating, and the dialog animates out after jumpInfo
            // has been handed to the navigator.
            SdkEvents.trackActivityDialogClick(sourceTag);
            JumpNavigator.handleJump(jumpInfo);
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
        // Reported after super.show, so on the first show the event comes after onCreate has bound
        // the views and started the enter animation.
        SdkEvents.trackActivityDialogShow(sourceTag);
    }
}
