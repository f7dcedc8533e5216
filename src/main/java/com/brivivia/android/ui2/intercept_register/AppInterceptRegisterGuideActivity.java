/*
 * Shows a guide page that asks the user to get an invite code, built from the
 * InterceptRegisterGuideInfo passed in the intent: a remote guide image, a first-visit question
 * tip and a back-press dialog. initView builds the page after onCreate. Tapping the image opens
 * the jump target and sets shouldFinish, so onResume closes the page when the user comes back.
 * Back presses never close the page directly; they show LoginPromoDialog, whose onLogin and onSkip
 * callbacks decide when the page finishes. A timing event is started in initView and reported
 * under the same key in onDestroy.
 */
package com.brivivia.android.ui2.intercept_register;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.InterceptPreferences;
import com.brivivia.android.databinding.AppActivityInterceptRegisterGuideBinding;
import com.brivivia.android.ui2.intercept_register.bean.InterceptRegisterGuideInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.report.SdkEvents;
import app.promotion.InviteCodeTipsDialog;
import app.promotion.LoginPromoDialog;
import app.exposure.FirstTimeEventReporter;
import app.base.BaseBusPresenter;
import app.overlay.JumpNavigator;
import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * 拦截注册引导页
 */
public class AppInterceptRegisterGuideActivity
        extends BaseTitleActivity<BaseBusPresenter>
        implements LoginPromoDialog.LoginPromoListener {

    /**
     * Intent key under which callers put the parcelable guide info that getIntentData reads.
     */
    public static final String EXTRA_INTENT_INFO = "INTENT_INFO";

    public AppActivityInterceptRegisterGuideBinding binding;

    public InterceptRegisterGuideInfo guideInfo;
    /**
     * Set by onLogin and checked in onResume, so the page finishes when the user returns from the
     * opened target rather than at the moment of tapping.
     */
    public boolean shouldFinish = false;

    @Override
    public View createContentView() {
        binding = AppActivityInterceptRegisterGuideBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        Intent intent = getIntent();
        // Null when the extra is missing; most readers below then fall back to built-in texts.
        guideInfo = intent.getParcelableExtra(EXTRA_INTENT_INFO);
    }

    public final void initView() {
        showMessage("领取邀请码");
        setViewClick(R.id.btn_titlebar_back, this::onBackClick);
        setViewClick(R.id.iv_title_question, this::showWhyInviteDialog);
        // Loads into a CustomTarget instead of the ImageView so the intrinsic size is known,
        // letting the view be resized to screen width before the loading view is hidden.
        Glide.with(BaseApplication.getContext())
                .load(guideInfo.getImg())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> imageTransition) {
                        if (drawable != null) {
                            binding.ivGuide.setImageDrawable(drawable);

                            adjustImageSize(
                                    drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight());
                            binding.loadingView.setVisibility(View.GONE);
                        } else {
                            binding.loadingView.setVisibility(View.VISIBLE);
                        }
                    }
                });
        binding.ivGuide.setOnClickListener(this::launchWeChatLogin);
        String longTapTips = "了解为什么需要邀请码";
        // A missing guide info or an empty right-hand tip keeps the built-in tip text.
        if (guideInfo != null && !TextUtils.isEmpty(guideInfo.getTipsRight())) {
            longTapTips = guideInfo.getTipsRight();
        }
        binding.tvQuestionTips.setText(longTapTips);
        // The tip layout is visible only on the first visit, because the flag is read here before
        // it is set to true just below; swapping the two steps would hide it every time.
        if (InterceptPreferences.getInstance().isAlreadyShowedConnectionGuidePage()) {
            binding.layoutQuestionTips.setVisibility(View.GONE);
        } else {
            binding.layoutQuestionTips.setVisibility(View.VISIBLE);
        }
        InterceptPreferences.getInstance().setAlreadyShowedConnectionGuidePage(true);
        FirstTimeEventReporter.reportFirstGuideShown();
        // Starts timing under the same key that onDestroy reports, so the event spans from view
        // setup to destruction.
        SdkEvents.startTiming("box_app_promotion_login_page_second_show");
    }

    private void showWhyInviteDialog(View view) {
        String title = "为什么需要邀请码";
        String content = "您的隐私和安全是我们最关心的。邀请码作为一种身份验证方式，能有效减少不良用户和机器人的干扰，保护您的个人信息不被泄露。同时您将享受到独特的资源和体验，与一群志同道合的朋友共同成长。";
        if (guideInfo != null) {
            if (!TextUtils.isEmpty(guideInfo.getBottomTitle())) {
                title = guideInfo.getBottomTitle();
            }
            if (!TextUtils.isEmpty(guideInfo.getBottomContent())) {
                content = guideInfo.getBottomContent();
            }
        }
        // Opening the explanation also hides the first-visit tip.
        InviteCodeTipsDialog.showDialog(title, content);
        binding.layoutQuestionTips.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void launchWeChatLogin(View view) {
        JumpInfo jumpInfo = guideInfo != null
                ? guideInfo.getJumpData()
                : null;
        // The jump info is null when no guide info arrived; the tip text is shown while the target
        // opens.
        JumpNavigator.openWebWithTip(jumpInfo, "正在为您拉起微信，请稍后");
        FirstTimeEventReporter.reportAddServiceClick();
        // Only marks the page to finish on the next onResume, so the page stays beneath the opened
        // target until the user returns.
        onLogin();
    }

    /**
     * Does not call super, so neither the back key nor the title back button closes the page by
     * itself. The dialog's onSkip finishes the page, and its onLogin defers finishing to onResume.
     */
    @Override
    public void onBackPressed() {
        String tipsMessage = "尊敬的勇者，成功找到福利官可领取豪华福利，确定要放弃？";
        JumpInfo backBtnJumpInfo = null;
        if (guideInfo != null) {
            if (!TextUtils.isEmpty(guideInfo.getReturnContent())) {
                tipsMessage = guideInfo.getReturnContent();
            }
            backBtnJumpInfo = guideInfo.getJumpData();
        }
        FirstTimeEventReporter.reportFirstRegisterPopup();
        LoginPromoDialog.showDialog(tipsMessage, backBtnJumpInfo, this);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter is used on this page.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads binding and guideInfo, which createContentView and getIntentData fill,
        // and it runs only after super.onCreate returns.
        initView();
    }

    @Override
    public void onLogin() {
        shouldFinish = true;
    }

    @Override
    public void onSkip() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SdkEvents.trackSdkEventSimple("box_app_promotion_login_page_second_show");
    }

    public final void adjustImageSize(int imageWidth, int imageHeight) {
        // 获取屏幕宽度，并按图片的宽高比计算宽度自适应时的高度
        int screenWidth = DeviceInfoUtils.getRealScreenSize()[0];
        // Keeps the image's aspect ratio at full screen width. The integer division truncates
        // before the float factor is applied. For example, a 750x1334 image on a 1080-wide screen
        // gives 1334*1080/750 = 1920.
        int adjustedHeight = (int) (imageHeight * screenWidth / imageWidth * 1.0f);

        // 设置ImageView的LayoutParams
        ViewGroup.LayoutParams layoutParams = binding.ivGuide.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = adjustedHeight;
        // Assigning the params back makes the new width and height take effect.
        binding.ivGuide.setLayoutParams(layoutParams);
    }
}
