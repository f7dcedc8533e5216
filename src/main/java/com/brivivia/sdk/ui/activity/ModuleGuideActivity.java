/*
 * Shows a guide page with an image and one action button, and both lead to the same jump. onCreate
 * binds the views and asks GameJumpPresenter to parse the launching intent. The presenter then
 * calls back either showJumpDialog with the content, or showError, which toasts and closes. Click
 * listeners are attached only once content arrives. Each click records an event, tags the stored
 * JumpInfo with its source and hands it to JumpNavigator.
 */
package com.brivivia.sdk.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import app.overlay.JumpNavigator;
import app.presenter.GameJumpPresenter;
import app.report.SdkEvents;

public class ModuleGuideActivity extends BaseSideTitleActivity<GameJumpPresenter> implements GameJumpPresenter.GameJumpView, View.OnClickListener {

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_IMAGE_URL = "key_image_url";
    public static final String KEY_BTN_TEXT = "key_btn_text";
    public static final String KEY_JUMP_INFO = "key_jump_info";

    public AlphaImageView imageView;
    public AlphaButton actionButton2;
    public ImageLoader imageLoader;
    public JumpInfo jumpInfo;

    @Override
    public boolean isActive() {
        // Used as a guard, so late presenter callbacks and clicks do nothing once the activity is
        // finishing.
        return !isFinishing();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_module_guide;
    }

    public GradientDrawable createRoundedBackground() {
        GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
        int radius = DeviceInfoUtils.dpToPx(4.0F);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left. Only the two bottom corners get rounded, by 4dp each.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0,
                0, radius, radius, radius, radius});
        gradientDrawable.setColor(getResources().getColor(R.color.guide_button_bg)); // 设置背景色
        return gradientDrawable;
    }

    public final void init(){
        // Must run after super.onCreate and before parseIntent, because showJumpDialog writes into
        // these views.
        setVersionVisible(false);
        imageView = findViewById(R.id.iv_guide_image);
        actionButton2 = findViewById(R.id.btn_guide_action);
    }

    @Override
    public void showJumpDialog(String title, String imageUrl, String buttonText, JumpInfo jumpInfo) {
        if (isActive()) {
            setTitleText(title);
            // Created on the first content callback and reused if the presenter calls back again.
            if (imageLoader == null) {
                imageLoader = new ImageLoader();
            }
            // The same default drawable is shown while loading and on failure.
            imageLoader.display(imageView, R.drawable.img_default, R.drawable.img_default, imageUrl);
            actionButton2.setText(buttonText);
            actionButton2.setBackground(createRoundedBackground());
            // Kept for onClick. Listeners are attached only after this point, so taps before
            // content arrives do nothing.
            this.jumpInfo = jumpInfo;
            imageView.setOnClickListener(this);
            actionButton2.setOnClickListener(this);
        }
    }

    @Override
    public void showError(String errorMessage) {
        showToastMessage(errorMessage);
        finish();
    }

    @Override
    public GameJumpPresenter createPresenter() {
        return new GameJumpPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if ((v == imageView || v == actionButton2) && isActive()) {
            SdkEvents.trackToBox("盒子福利");
            // Only type 97 gets the extra app source, while every non-null entry gets the page
            // source. A null jumpInfo is still passed to handleJump.
            if (null != jumpInfo && jumpInfo.getType() == 97) {
                jumpInfo.setLocalToAppSource("sdk首页-盒子福利");
            }
            if (null != jumpInfo) {
                jumpInfo.setLocalSource(getPageSource());
            }
            JumpNavigator.handleJump(jumpInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        presenter.parseIntent(getIntent());
    }
}
