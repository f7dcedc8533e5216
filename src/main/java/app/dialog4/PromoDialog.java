/*
 * Shows a full-screen promotional image that slides in from the right while fading in, then slides
 * out and fades before dismissing. Callers set the image URL and optional jump target through the
 * chained setters before showing, since onCreate reads them once through initViews. Tapping the
 * image follows the jump target and tapping close just leaves; both run the exit animation, whose
 * end calls dismiss, and each step reports an event. A checkbox stores a no-reminder setting as
 * soon as it changes.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.overlay.JumpNavigator;
import app.report.SdkEvents;
import app.ui.FullscreenDialog;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;

public class PromoDialog extends FullscreenDialog implements View.OnClickListener {
    public ImageView jumpButton;
    public String tag;
    public JumpInfo jumpInfo;
    public ImageView closeButton;
    public String imageUrl;
    public FrameLayout slideLayout = null;
    public FrameLayout fadeLayout = null;
    public CheckBox noShowAgainBox;
    public String source;
    /**
     * Length in milliseconds of both the enter and exit animations.
     */
    public static final int ANIMATION_DURATION = 400;

    public PromoDialog(@NonNull Context context, String source) {
        super(context, R.style.promo_dialog_style);
        this.source = source;
    }


    /**
     * Back presses and outside touches do not close this dialog; it closes through its buttons.
     */
    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setContentView(R.layout.dialog_promo);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        jumpButton = (ImageView) findViewById(R.id.iv_jump);
        slideLayout = findViewById(R.id.layout_slide);
        fadeLayout = findViewById(R.id.layout_fade);
        noShowAgainBox = (CheckBox) findViewById(R.id.cb_no_reminder);

        closeButton.setOnClickListener(this);
        jumpButton.setOnClickListener(this);

        // The setting is written on every check change, not when the dialog closes, so unchecking
        // before closing reverts it.
        noShowAgainBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SdkSettingCache.getInstance().setRalnoRioNoReminderThreeDay(isChecked);
            }
        });


        // The placeholder drawable fills both of the loader's image slots, and imageUrl is
        // whatever setImage stored, possibly null.
        new ImageLoader().display(jumpButton, R.drawable.img_promo_placeholder, R.drawable.img_promo_placeholder, imageUrl);
        startEnterAnimation();
    }


    public PromoDialog setImage(String tag, String imageUrl) {
        this.tag = tag;
        this.imageUrl = imageUrl;
        return this;
    }

    public PromoDialog setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == closeButton.getId()) {
            startExitAnimation();
            SdkEvents.trackSuperSaveMoneyCardDialogOp("点击关闭");
        } else if (v.getId() == jumpButton.getId()) {
            // Without a jump target a default one is built with openBox 1 and type 97 and kept in
            // the field for later clicks.
            if (jumpInfo == null) {
                jumpInfo = new JumpInfo();
                jumpInfo.setOpenBox(1);
                jumpInfo.setType(97);
            }

            // Every jump is tagged with the same source label before it is handled.
            jumpInfo.setLocalToAppSource("SDK超级省钱卡弹窗");
            JumpNavigator.handleJump(jumpInfo);
            startExitAnimation();
            SdkEvents.trackSuperSaveMoneyCardDialogOp("点击跳转");
        }
    }

    @Override
    public void show() {
        super.show();
        SdkEvents.trackSuperSaveMoneyCardDialogOp("界面显示");
    }

    /**
     * 从右侧滑入并淡入的动画
     */
    public void startEnterAnimation() {
        // The panel starts 1000 pixels to the right and moves into place; the accelerating
        // interpolator starts slowly and speeds up, while the fade runs alongside over the same
        // 400 ms.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(slideLayout, "translationX", 1000, 0);
        slideAnimator.setDuration(ANIMATION_DURATION);
        slideAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadeLayout, "alpha", 0.0f, 1.0f);
        fadeAnimator.setDuration(ANIMATION_DURATION);
        fadeAnimator.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(slideAnimator).with(fadeAnimator);
        animatorSet.start();
    }


    public final void startExitAnimation(){
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(slideLayout, "translationX", 0, 1000);
        slideAnimator.setDuration(ANIMATION_DURATION);
        slideAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadeLayout, "alpha", 1.0f, 0.0f);
        fadeAnimator.setDuration(ANIMATION_DURATION);
        fadeAnimator.setInterpolator(new AccelerateInterpolator());

        // dismiss is called only when the set ends, so the dialog stays up for 400 ms after a
        // button tap.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(slideAnimator).with(fadeAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                PromoDialog.this.dismiss();
            }
        });
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        // The no-reminder event is reported only if the box is checked at dismissal, whichever
        // path led here.
        if(noShowAgainBox.isChecked()) {
            SdkEvents.trackSuperSaveMoneyCardDialogOp("3天不再弹出");

        }
      super.dismiss();
    }

}
